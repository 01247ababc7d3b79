// Stand-in for Bukkit's World: the entities in it.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World
{
  public final List<Entity> entities = new ArrayList<>();
  public List<Entity> getEntities() { return new ArrayList<>(entities); }
}
