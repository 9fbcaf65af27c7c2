/*
 * Stand-in for the simulation framework's connection to a Moodle server. No such server is here:
 * it only holds what it is given.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet mApplet;
  private final Simulation mSimulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    mApplet = applet;
    mSimulation = simulation;
  }
}
