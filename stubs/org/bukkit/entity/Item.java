// Stand-in for Bukkit's Item: an item dropped on the ground.
package org.bukkit.entity;

import org.bukkit.World;

public class Item extends Entity
{
  public Item(World world, double x, double y, double z) { super(world, x, y, z); }
}
