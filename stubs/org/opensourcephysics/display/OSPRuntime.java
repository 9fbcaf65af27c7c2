/*
 * Stand-in for the framework's runtime settings, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  static public boolean loadTranslatorTool = true;
  static public boolean loadExportTool = true;
  static private boolean sLauncherMode = false;

  static public void setLauncherMode(boolean launcherMode) { sLauncherMode = launcherMode; }

  static public boolean isLauncherMode() { return sLauncherMode; }

  /**
   * Applies a look and feel given by its name (as the installed ones are listed) or its class.
   * Unknown names keep the default one.
   */
  static public void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
      JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    }
    catch (Exception exc) {
      System.err.println("Look and feel not found: "+name);
    }
  }
}
