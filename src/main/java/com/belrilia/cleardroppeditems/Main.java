/*
 * Bukkit plugin that removes dropped item entities, both on a repeating schedule and on command.
 * onEnable writes the default config if it is absent, then starts a timer task that deletes every
 * Item in the configured world and broadcasts a notice. onCommand handles the /cd subcommands:
 * help, clear, version, nearby and timer. The interval is read once when the task is scheduled, so
 * a value stored by /cd timer only takes effect after the plugin is enabled again.
 */
package com.belrilia.cleardroppeditems;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main
  extends JavaPlugin
  implements Listener
{
  public String sc = "";
  /**
   * Printed by /cd version, appearing as "v2.0".
   */
  public double ver = 2.0D;
  Logger log;
  
  public void onEnable()
  {
    saveDefaultConfig();
    getConfig();
    // This flag only chooses the startup log line; when it is false an empty line is logged.
    boolean ret = getConfig().getBoolean("return");
    
    getLogger().info(ret ? "CONSOLE VISUAL OUTPUT ENABLED" : "");
    

    // "timer" is in seconds; the scheduler counts in ticks (20 per second)
    new BukkitRunnable()
    {

      public void run()
      {
        // The world name is read from config on every run, so if that world is not loaded the run
        // ends early without clearing or broadcasting.
        World world = Bukkit.getWorld(Main.this.getConfig().getString("world"));
        if (world == null) {
          return;
        }
        for (Entity current : world.getEntities()) {
          if ((current instanceof Item)) {
            current.remove();
          }
        }
        Bukkit.getServer().broadcastMessage(ChatColor.GOLD + "[ClearDroppedItems]: " + ChatColor.GREEN + "Cleared dropped items!");
      }
    }.runTaskTimer(this, getConfig().getInt("timer") * 20, getConfig().getInt("timer") * 20);
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    Player player;
    // Help shows only when all three conditions hold; a bare /cd without cd.use falls into the
    // else branch and returns at the args check with no reply.
    if ((cmd.getName().equalsIgnoreCase("cd")) && (args.length == 0) && (sender.hasPermission("cd.use")))
    {
      sender.sendMessage(ChatColor.GOLD + "=================[ClearDroppedItems]===================");
      sender.sendMessage(ChatColor.GREEN + "/cd: Brings you to this help menu");
      sender.sendMessage(ChatColor.GREEN + "/cd clear: Clears all items on the ground");
      sender.sendMessage(ChatColor.GREEN + "/cd version: Shows you the version of Clear Dropped Items");
      sender.sendMessage(ChatColor.GREEN + "/cd nearby <radius>: Clears items on the ground in the radius set");
      sender.sendMessage(ChatColor.GREEN + "/cd timer: Sets how often you want /cd clear to happen automaticly");
      sender.sendMessage(ChatColor.AQUA + "*NOTE* /cd timer requires a /reload when used");
    }
    else
    {
      if (args.length == 0) {
        return true;
      }
      if ((args[0].equalsIgnoreCase("clear")) && (sender.hasPermission("cd.clear.use")))
      {
        World world = Bukkit.getWorld(getConfig().getString("world"));
        if (world == null) {
          return true;
        }
        for (Entity current : world.getEntities()) {
          if ((current instanceof Item)) {
            current.remove();
          }
        }
        sender.sendMessage(ChatColor.GOLD + "[ClearDroppedItems]: " + ChatColor.GREEN + "Cleared dropped items!");
        return true;
      }
      // Version has no permission check, unlike the other subcommands.
      if (args[0].equalsIgnoreCase("version")) {
        sender.sendMessage(ChatColor.GOLD + "[ClearDroppedItems]: " + ChatColor.RED + "v" + this.ver);
      } else if ((args[0].equalsIgnoreCase("nearby")) && (sender.hasPermission("cd.nearby.use")))
      {
        if (!(sender instanceof Player))
        {
          sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command!");
          return true;
        }
        player = (Player)sender;
        // The Player test is already settled by the check above, so only the argument count
        // matters here.
        if (((sender instanceof Player)) && (args.length == 2))
        {
          int r;
          try
          {
            r = Integer.parseInt(args[1]);
          }
          catch (NumberFormatException ex)
          {
            sender.sendMessage(ChatColor.RED + "Incorrect usage of command! Please use /cd nearby <radius>");
            return true;
          }
          // The radius is a half-size on each axis, so "/cd nearby 5" searches a box reaching 5
          // blocks from the player in every direction.
          for (Entity e : player.getNearbyEntities(r, r, r))
          {
            if (!(e instanceof Item)) {
              continue;
            }
            e.remove();
          }
          sender.sendMessage(ChatColor.GREEN + "Cleared radius of " + r + ChatColor.GREEN + "!");
          return true;
        }
        sender.sendMessage(ChatColor.RED + "Incorrect usage of command! Please use /cd nearby <radius>");
      }
      else if ((args[0].equalsIgnoreCase("timer")) && (sender.hasPermission("cd.timer.use")) && (args.length == 2))
      {
        int t;
        try
        {
          t = Integer.parseInt(args[1]);
          // Zero and negative values take the same path as non-numeric input, so "/cd timer 0"
          // only prints the usage message.
          if (t < 1) {
            throw new NumberFormatException();
          }
        }
        catch (NumberFormatException ex)
        {
          sender.sendMessage(ChatColor.RED + "Incorrect usage of this command! Please use /cd timer <time in seconds>");
          return true;
        }
        getConfig().set("timer", t);
        saveConfig();
        reloadConfig();
        // The reply reads the value back from the reloaded config, confirming what was saved to
        // disk.
        sender.sendMessage(ChatColor.GOLD + "[ClearDroppedItems]: " + ChatColor.GREEN + "Timer set to " + getConfig().getInt("timer") + " seconds!");
        sender.sendMessage(ChatColor.AQUA + "*NOTE* Please reload server to set new time");
      }
      else
      {
        // Any unmatched subcommand, or a matched one without permission or with the wrong argument
        // count, ends here and gets the timer usage text.
        sender.sendMessage(ChatColor.RED + "Incorrect usage of this command! Please use /cd timer <time in seconds>");
      }
    }
    return true;
  }
}
