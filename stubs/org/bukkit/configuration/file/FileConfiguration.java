// Stand-in for Bukkit's FileConfiguration: the settings of a YAML file.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
  public final Map<String, Object> map;
  public FileConfiguration(Map<String, Object> map) { this.map = map; }
  public boolean getBoolean(String key) { return Boolean.TRUE.equals(map.get(key)); }
  /**
   * A non-string value throws here, while Bukkit returns its toString.
   */
  public String getString(String key) { return (String) map.get(key); }
  public int getInt(String key) { return ((Number) map.getOrDefault(key, 0)).intValue(); }
  public void set(String key, Object value) { map.put(key, value); }
}
