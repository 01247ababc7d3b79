// Stand-in for Bukkit's entry point: hands on to the Server.
package org.bukkit;

public class Bukkit
{
  static Server server;
  public static Server getServer() { return server; }
  public static World getWorld(String name) { return server.getWorld(name); }
}
