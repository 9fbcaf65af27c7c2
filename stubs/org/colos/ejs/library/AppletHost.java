/*
 * Stand-in for the host that loads an applet: a browser's Java plug-in, which is not here. It shows
 * the applet in a window and does the host's part and no more.
 */
package org.colos.ejs.library;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Starts an applet in a JFrame: the first argument names the applet class, the others are its
 * parameters as name=value. The codebase is the working folder. Closing the window stops and
 * destroys the applet.
 */
@SuppressWarnings({"deprecation","removal"})
public class AppletHost {

  public static void main(String[] args) throws Exception {
    Map<String,String> parameters = new HashMap<String,String>();
    for (int i=1; i<args.length; i++) {
      int equals = args[i].indexOf('=');
      if (equals>0) parameters.put(args[i].substring(0,equals),args[i].substring(equals+1));
    }
    URL codebase = new File(System.getProperty("user.dir")).toURI().toURL();
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame = new JFrame(args[0]);
      frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codebase; }
        public URL getCodeBase() { return codebase; }
        public String getParameter(String name) { return parameters.get(name); }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { frame.pack(); }
      });
      frame.getContentPane().add(applet);
      frame.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent event) {
          applet.stop();
          applet.destroy();
        }
      });
      applet.init();
      frame.pack();
      frame.setVisible(true);
      applet.start();
    });
  }
}
