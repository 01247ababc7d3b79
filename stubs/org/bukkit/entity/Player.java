// Stand-in for Bukkit's Player: an operator has every permission, others none.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender
{
  final boolean op;
  public final List<String> messages = new ArrayList<>();
  public Player(World world, double x, double y, double z, boolean op) { super(world, x, y, z); this.op = op; }
  public void sendMessage(String m) { messages.add(m); System.out.println("[player] " + m); }
  public boolean hasPermission(String name) { return op; }
}
