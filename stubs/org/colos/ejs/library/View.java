/*
 * Stand-in for the simulation framework's View interface, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the simulation and the applet need of a view.
 */
public interface View {
  /** Copies the model's values into the view and refreshes every element bound to them. */
  void update();

  /** Puts the view's elements back to their first state. */
  void reset();

  /** The Swing component of an element; for a frame, the component that holds its content. */
  java.awt.Component getComponent(String name);

  ControlElement getElement(String name);
}
