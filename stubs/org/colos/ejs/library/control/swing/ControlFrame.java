/*
 * Stand-in for the simulation framework's frame element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * A JFrame whose content is a panel: that panel is what another program takes in its place.
 */
public class ControlFrame extends ControlWindow {
  private final JFrame mFrame = new JFrame();
  private final ControlPanel.SizedPanel mContent = new ControlPanel.SizedPanel();

  public ControlFrame() {
    mFrame.setContentPane(mContent);
    mFrame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
  }

  public Object getObject() { return mFrame; }

  @Override
  public Component getComponent() { return mContent; }

  @Override
  protected Container getContainer() { return mContent; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "title" : mFrame.setTitle(value.toString()); break;
      case "location" : int[] at = toInts(value.toString()); mFrame.setLocation(at[0],at[1]); break;
      case "size" : int[] size = toInts(value.toString()); mFrame.setSize(size[0],size[1]); mFrame.validate(); break;
      case "visible" : setWindowVisible(toBoolean(value)); break;
      case "exit" :
        mFrame.setDefaultCloseOperation(toBoolean(value) ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.HIDE_ON_CLOSE);
        break;
      default : super.setValue(property,value);
    }
  }
}
