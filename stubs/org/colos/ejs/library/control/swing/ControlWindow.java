/*
 * Stand-in for the simulation framework's window element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window element. While windows are kept hidden, those asked to show wait until that ends.
 */
public abstract class ControlWindow extends ControlElement {
  static private boolean sKeepHidden = false;
  static private final List<ControlWindow> sWaiting = new ArrayList<ControlWindow>();

  private boolean mVisible = false;

  static public void setKeepHidden(boolean keepHidden) {
    sKeepHidden = keepHidden;
    if (keepHidden) return;
    for (ControlWindow window : sWaiting) window.showOrHide();
    sWaiting.clear();
  }

  protected void setWindowVisible(boolean visible) {
    mVisible = visible;
    if (sKeepHidden && visible) sWaiting.add(this);
    else showOrHide();
  }

  private void showOrHide() {
    ((Window) getObject()).setVisible(mVisible && !isViewWindow());
  }
}
