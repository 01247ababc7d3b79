// Stand-in for a Minecraft server that loads and runs one plugin.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender
{
  public World world = new World();
  public final List<Runnable> tasks = new ArrayList<>();
  public final List<String> messages = new ArrayList<>();
  JavaPlugin plugin;
  Map<?, ?> commands;

  public Server() { Bukkit.server = this; }
  public World getWorld(String name) { return "world".equals(name) ? world : null; }
  public void sendMessage(String m) { messages.add(m); System.out.println(m); }
  public boolean hasPermission(String name) { return true; }
  public long items() { return world.getEntities().stream().filter(e -> e instanceof Item).count(); }
  public void tick(int n) { for (int i = 0; i < n; i++) tasks.forEach(Runnable::run); }

  public void broadcastMessage(String m)
  {
    sendMessage(m);
    for (Entity e : world.getEntities()) if (e instanceof Player) ((Player) e).sendMessage(m);
  }

  public void load(File root) throws Exception
  {
    Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    commands = (Map<?, ?>) yml.get("commands");
    plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
    plugin.dataFolder = new File(root, "plugins/" + yml.get("name"));
    plugin.onEnable();
  }

  public void dispatch(CommandSender sender, String line)
  {
    String[] w = line.split(" ");
    // The return value of onCommand is ignored here, while Bukkit sends the command's plugin.yml
    // usage message when it is false.
    if (commands.containsKey(w[0])) plugin.onCommand(sender, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length));
    else sender.sendMessage("Unknown command");
  }

  public static void main(String[] args) throws Exception
  {
    Server s = new Server();
    Player op = new Player(s.world, 0, 0, 0, true);
    s.load(new File("."));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (;; Thread.sleep(50))
    {
      while (in.ready())
      {
        String l = in.readLine();
        String[] w = l.split(" ");
        if (l.equals("stop")) return;
        if (w[0].equals("summon")) new Item(s.world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
        else if (l.equals("items")) System.out.println(s.items() + " items");
        else if (l.startsWith("/")) s.dispatch(op, l.substring(1));
        else s.dispatch(s, l);
      }
      s.tick(1);
    }
  }
}
