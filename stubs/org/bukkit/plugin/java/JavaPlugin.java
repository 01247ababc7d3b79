// Stand-in for Bukkit's JavaPlugin: logger, data folder, config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.*;
import java.util.concurrent.Callable;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
  public File dataFolder;
  FileConfiguration config;

  public void onEnable() {}
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
  public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
  public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
  /**
   * A missing config.yml throws here, while Bukkit loads an empty config.
   */
  public void reloadConfig() { config = new FileConfiguration(io(() -> new Yaml().load(new String(Files.readAllBytes(file()), "UTF-8")))); }
  public void saveConfig() { io(() -> Files.write(file(), new Yaml().dumpAsMap(config.map).getBytes("UTF-8"))); }
  Path file() { return dataFolder.toPath().resolve("config.yml"); }

  public void saveDefaultConfig()
  {
    dataFolder.mkdirs();
    if (!Files.exists(file())) io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), file()));
  }

  <T> T io(Callable<T> call)
  {
    try { return call.call(); } catch (Exception e) { throw new RuntimeException(e); }
  }
}
