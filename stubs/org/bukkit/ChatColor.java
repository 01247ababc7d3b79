// Stand-in for Bukkit's ChatColor: Minecraft's colour codes.
package org.bukkit;

public enum ChatColor
{
  DARK_RED, GOLD, GREEN, AQUA, RED;
  public String toString() { return "\u00a7" + "46abc".charAt(ordinal()); }
}
