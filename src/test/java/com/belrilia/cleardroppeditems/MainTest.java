/*
 * Drives the plugin through the stub server: before each test an operator and a plain player stand
 * at the origin beside two dropped items, and the plugin loads into a fresh temporary folder. Each
 * test then ticks the scheduler or dispatches command lines, and checks the entities left and the
 * messages each sender got.
 */
package com.belrilia.cleardroppeditems;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.bukkit.Server;
import org.bukkit.entity.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();
  Server server = new Server();
  Player op = new Player(server.world, 0, 0, 0, true);
  Player user = new Player(server.world, 0, 0, 0, false);

  @Before
  public void load() throws Exception
  {
    // One item is 5 from the origin on every axis and the other is 6 along x, and the nearby test
    // expects only the second to remain.
    new Item(server.world, 5, -5, 5);
    new Item(server.world, 6, 0, 0);
    server.load(dir.getRoot());
  }

  @Test
  public void timerClearsItems()
  {
    // Both items survive 5999 ticks and vanish on the next, so the clear runs 6000 ticks after
    // enable.
    server.tick(5999);
    assertEquals(2, server.items());
    server.tick(1);
    assertEquals(Arrays.asList(op, user), server.world.getEntities());
    assertTrue(user.messages.get(0).endsWith("Cleared dropped items!"));
    // With world null the server finds no world, so the test passes only if the next timer run
    // does not throw.
    server.world = null;
    server.tick(6000);
  }

  @Test
  public void help()
  {
    server.dispatch(op, "cd");
    assertEquals(7, op.messages.size());
    server.dispatch(user, "cd");
    assertTrue(user.messages.isEmpty());
  }

  @Test
  public void clear()
  {
    server.dispatch(user, "cd clear");
    assertEquals(2, server.items());
    server.dispatch(op, "cd clear");
    assertEquals(Arrays.asList(op, user), server.world.getEntities());
    server.world = null;
    server.dispatch(op, "cd clear");
    assertEquals(1, op.messages.size());
  }

  @Test
  public void version()
  {
    server.dispatch(user, "cd version");
    assertEquals("[\u00a76[ClearDroppedItems]: \u00a7cv2.0]", user.messages.toString());
  }

  @Test
  public void nearby()
  {
    server.dispatch(op, "cd nearby 5");
    server.dispatch(op, "cd nearby x");
    server.dispatch(server, "cd nearby 5");
    assertEquals(3, server.world.getEntities().size());
    assertTrue(op.messages.get(0).contains("Cleared radius of 5"));
    assertTrue(op.messages.get(1).contains("/cd nearby <radius>"));
    assertTrue(server.messages.get(0).contains("must be a player"));
  }

  @Test
  public void timer()
  {
    server.dispatch(server, "cd timer 2");
    // Timer 2 gives two messages, so the usage reply to 0 is the third.
    server.dispatch(server, "cd timer 0");
    assertTrue(server.messages.get(0).contains("Timer set to 2 seconds!"));
    assertTrue(server.messages.get(2).contains("/cd timer <time in seconds>"));
  }
}
