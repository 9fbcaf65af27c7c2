/*
 * Checks the HTML description pages of the program. The Intro Page window must open with its size,
 * its text and its place beside the main frame. Page lookups fall back from a language without a
 * page to the default one. Switching the Evol Page off stops the run from drawing trials. Each
 * test builds a fresh program with SwingDriver.start and ends it with onExit.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg;

import static TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg.SwingDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The Intro Page window, the pages of each language, and the pages that can be switched off.
 */
class No2_1DImpSampAndSampleMeanPagesTest {
  private No2_1DImpSampAndSampleMean model;

  @BeforeEach
  void startProgram() throws Exception {
    model = start();
  }

  @AfterEach
  void closeProgram() throws Exception {
    // onExit pauses the run and disposes the windows and pages, so one test's frames do not show
    // during the next.
    run(() -> model._simulation.onExit());
  }

  @Test
  void theIntroPageOpensBesideTheMainFrame() throws Exception {
    JFrame mainFrame = (JFrame) model._view.MainFrame;
    assertEquals("1D Importance Sampling & Sample Mean Integration - Main Frame",mainFrame.getTitle());
    assertEquals(new java.awt.Dimension(700,690),mainFrame.getSize());
    JFrame intro = null;
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing() && "Intro Page".equals(frame.getTitle())) intro = (JFrame) frame;
    }
    assertNotNull(intro);
    assertEquals(new java.awt.Dimension(647,300),intro.getSize());
    // The whole intro window must lie to the left of the main frame's left edge.
    assertTrue(intro.getX()+intro.getWidth()<=mainFrame.getX());
    JEditorPane page = (JEditorPane) ((JScrollPane) intro.getContentPane().getComponent(0)).getViewport().getView();
    assertTrue(page.getDocument().getText(0,page.getDocument().getLength()).contains("importance sampling"));
  }

  @Test
  void aPageIsFoundForItsLanguageOrThroughTheDefault() {
    // A French page is registered for Intro Page, and a page with an invalid language is
    // registered too, which must be dropped.
    No2_1DImpSampAndSampleMean._addHtmlPageInfo("Intro Page","fr","Page d'accueil","./intro_fr.html");
    No2_1DImpSampAndSampleMean._addHtmlPageInfo("Other Page","not a language","Label","./dropped.html");
    assertEquals("./intro_fr.html",No2_1DImpSampAndSampleMean._getHtmlPageClassInfo("Intro Page",LocaleItem.getLocaleItem("fr")).getFileName());
    // Spanish has no page of its own, so the lookup falls back to the default page file; a null
    // locale does the same.
    assertEquals("./No2_1DImpSampAndSampleMean_Intro 1.html",No2_1DImpSampAndSampleMean._getHtmlPageClassInfo("Intro Page",LocaleItem.getLocaleItem("es")).getFileName());
    assertEquals("./No2_1DImpSampAndSampleMean_Intro 1.html",No2_1DImpSampAndSampleMean._getHtmlPageClassInfo("Intro Page",null).getFileName());
    // The page with the bad language was never stored, so it has no default entry and is not
    // found, just like a name never registered.
    assertNull(No2_1DImpSampAndSampleMean._getHtmlPageClassInfo("Other Page",LocaleItem.getLocaleItem("_default_")));
    assertNull(No2_1DImpSampAndSampleMean._getHtmlPageClassInfo("No Such Page",LocaleItem.getLocaleItem("_default_")));
  }

  @Test
  void aDisabledEvolutionPageDrawsNoTrials() throws Exception {
    model._setPageEnabled("Evol Page",false);
    run(() -> model._view.StepButton.doClick());
    run(() -> model._view.StartPauseButton.doClick());
    // Play runs for 200 ms before the second click pauses it; with the page off, neither the step
    // nor this play may count a trial or a run.
    Thread.sleep(200);
    run(() -> model._view.StartPauseButton.doClick());
    assertEquals(0,model.TrialCounter+model.RunCounter);
    model._setPageEnabled("Evol Page",true);
    // Once the page is enabled again, one Step adds exactly one trial.
    run(() -> model._view.StepButton.doClick());
    assertEquals(1,model.TrialCounter);

    // System.out is swapped for a buffer to catch the message about an unknown page, and restored
    // in finally even if the call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try { model._setPageEnabled("Some Page",false); }
    finally { System.setOut(out); }
    assertTrue(printed.toString().contains("Page not found: Some Page"));
    // An unknown page name changes nothing: the Evol Page stays on and the next Step adds a second
    // trial.
    run(() -> model._view.StepButton.doClick());
    assertEquals(2,model.TrialCounter);
  }
}
