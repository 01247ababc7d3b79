// Stand-in for Bukkit's BukkitRunnable: a repeating task.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable
{
  /**
   * Scheduling twice is allowed here, while Bukkit throws.
   */
  public void runTaskTimer(JavaPlugin plugin, long delay, long period)
  {
    long[] ticks = {-delay};
    Bukkit.getServer().tasks.add(() -> { if (++ticks[0] >= 0 && ticks[0] % period == 0) run(); });
  }
}
