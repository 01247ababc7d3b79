// Stand-in for Bukkit's Entity: something at a position in a world.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.World;

public class Entity
{
  final World world;
  final double x, y, z;
  public Entity(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; world.entities.add(this); }
  public void remove() { world.entities.remove(this); }

  /**
   * Unlike Bukkit's, this list keeps the entity itself.
   */
  public List<Entity> getNearbyEntities(double dx, double dy, double dz)
  {
    List<Entity> near = world.getEntities();
    near.removeIf(e -> Math.abs(e.x - x) > dx || Math.abs(e.y - y) > dy || Math.abs(e.z - z) > dz);
    return near;
  }
}
