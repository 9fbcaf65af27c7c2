/*
 * Starts the program's applet through AppletHost and finds the host's window by its title, the
 * applet class name; SwingDriver's helpers make every action on the Swing event thread. One test
 * runs a short job from the applet's own Play button and checks that closing the host window stops
 * the run for good. One checks that a Moodle connection is made only when six named parameters are
 * all given. One puts the model pane into a caller's frame and checks that no separate main frame
 * opens.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg;

import static TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg.SwingDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.AppletHost;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

/**
 * The program's applet start in its host, and its model pane placed in another program's window.
 */
class No2_1DImpSampAndSampleMeanAppletTest {
  static private final String APPLET = No2_1DImpSampAndSampleMeanApplet.class.getName();

  /** Starts the applet in its host with these parameters and returns the host's window. */
  private JFrame host(String... parameters) throws Exception {
    // Builds AppletHost's argument list: the applet class name first, then each name=value
    // parameter shifted one place along.
    String[] args = new String[parameters.length+1];
    args[0] = APPLET;
    System.arraycopy(parameters,0,args,1,parameters.length);
    AppletHost.main(args);
    // The frame is looked up on the event thread after main returns; the last showing frame titled
    // with the class name wins, and null comes back if none shows.
    return call(() -> {
      JFrame found = null;
      for (Frame frame : Frame.getFrames()) {
        if (frame.isShowing() && APPLET.equals(frame.getTitle())) found = (JFrame) frame;
      }
      return found;
    });
  }

  private No2_1DImpSampAndSampleMeanApplet applet(JFrame host) {
    // The applet is the only thing AppletHost adds to its frame's content pane, so it sits at
    // index 0.
    return (No2_1DImpSampAndSampleMeanApplet) host.getContentPane().getComponent(0);
  }

  private void close(JFrame host) throws Exception {
    // A WINDOW_CLOSING event runs the host's window listener, which stops and destroys the applet,
    // and then the frame's dispose-on-close.
    run(() -> host.dispatchEvent(new WindowEvent(host,WindowEvent.WINDOW_CLOSING)));
  }

  private AbstractButton button(Container container, String text) {
    for (Component component : container.getComponents()) {
      if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) return (AbstractButton) component;
      // Searches nested containers depth first; the first button whose text matches exactly is
      // returned, or null if none does.
      if (component instanceof Container && button((Container) component,text)!=null) return button((Container) component,text);
    }
    return null;
  }

  @Test
  void theAppletRunsInItsHostAndStopsWhenTheHostCloses() throws Exception {
    JFrame host = host();
    No2_1DImpSampAndSampleMean model = (No2_1DImpSampAndSampleMean) applet(host)._model;
    assertTrue(call(() -> button(host.getContentPane(),"Play")!=null));
    // The main frame's content is shown inside the applet, so its own window stays hidden.
    assertFalse(call(() -> model._view.MainFrame.isShowing()));
    enter(model._view.TrialsField,"20");
    enter(model._view.RunsField,"5");
    run(() -> button(host.getContentPane(),"Play").doClick());
    // The run pauses itself after its fifth run; the wait is bounded at 20 seconds.
    waitUntil(() -> model._simulation.isPaused(),20000);
    assertEquals(5,model.SampleMeanRunStatistics.getN());
    close(host);
    // After the host has closed, play must start nothing, so the run cannot resume once the applet
    // is destroyed.
    run(() -> model._simulation.play());
    assertFalse(model._simulation.isPlaying());
    assertFalse(host.isDisplayable());
  }

  @Test
  void aMoodleConnectionNeedsAllSixParameters() throws Exception {
    String[] all = {"moodle_upload_file=f","ejsapp_id=1","user_id=2","context_id=3","language=en","username=u","locale=es"};
    JFrame host = host(all);
    assertNotNull(applet(host)._simulation.eMersion);
    assertEquals(LocaleItem.getLocaleItem("es"),applet(host)._simulation.getLocaleItem());
    close(host);
    // Each pass overwrites one of the first six parameters with a second locale=es, so exactly one
    // Moodle parameter is absent while the locale stays set; every such case must leave eMersion
    // null.
    for (int missing=0; missing<6; missing++) {
      String[] some = all.clone();
      some[missing] = "locale=es";
      host = host(some);
      assertNull(applet(host)._simulation.eMersion);
      close(host);
    }
  }

  @Test
  void theModelPaneWorksInsideTheCallersFrame() throws Exception {
    JFrame caller = call(() -> new JFrame("Caller"));
    // getModelPane with a null first argument builds the pane for the caller's own frame.
    JComponent pane = call(() -> No2_1DImpSampAndSampleMean.getModelPane(null,caller));
    run(() -> {
      caller.getContentPane().add(pane);
      caller.pack();
      caller.setVisible(true);
    });
    for (Frame frame : Frame.getFrames()) {
      assertFalse(frame.isShowing() && frame.getTitle().endsWith("Main Frame"));
    }
    run(() -> button(pane,"Step").doClick());
    run(() -> button(pane,"Play").doClick());
    // Once the run starts, Play is expected to give way to a Pause button; the wait allows five
    // seconds.
    waitUntil(() -> button(pane,"Pause")!=null,5000);
    run(() -> button(pane,"Pause").doClick());
    run(() -> caller.dispose());
  }
}
