/*
 * Stand-in for the simulation framework's applet base class, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * An applet that holds a model, its simulation and its view. The subclass builds them in init().
 */
@SuppressWarnings({"deprecation","removal"})
public class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame that holds this applet, or null inside a browser. */
  public Frame getParentFrame() {
    Component top = SwingUtilities.getRoot(this);
    return top instanceof Frame ? (Frame) top : null;
  }

  /** Puts the content of the model's window of that name into this applet. */
  public void captureWindow(Model model, String name) {
    getContentPane().removeAll();
    getContentPane().add(model._getView().getComponent(name));
    getContentPane().validate();
  }
}
