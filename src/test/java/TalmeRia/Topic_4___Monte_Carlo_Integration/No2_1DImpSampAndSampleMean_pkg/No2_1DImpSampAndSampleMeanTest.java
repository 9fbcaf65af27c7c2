/*
 * Runs the Monte Carlo integration jobs through the view's own fields, buttons, checkboxes and
 * slider, each change posted on the Swing event thread as a user would make it, then reads the
 * results back from view fields and model variables. The tests cover sample-mean estimates and
 * their errors, and importance sampling with a normalised exponential density. They also cover the
 * normalisation check that can block a run; step, play, pause, reset and speed; rebinning of the
 * histograms; and the matched Gaussian overlay. Each test starts a fresh program and ends it with
 * onExit.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg;

import static TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg.SwingDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The integration jobs, run through the program's own view as a user runs them.
 */
class No2_1DImpSampAndSampleMeanTest {
  private No2_1DImpSampAndSampleMean model;
  private No2_1DImpSampAndSampleMeanView view;

  @BeforeEach
  void startProgram() throws Exception {
    model = start();
    view = model._view;
  }

  @AfterEach
  void closeProgram() throws Exception {
    run(() -> model._simulation.onExit());
  }

  private double number(javax.swing.JTextField field) throws Exception {
    // Reads a result field on the event thread and parses it; a non-numeric text throws
    // NumberFormatException, which call rethrows here.
    return call(() -> Double.parseDouble(field.getText()));
  }

  /** Moves the speed slider to its right end: the most trials a display step. */
  private void fullSpeed() throws Exception {
    run(() -> view.SpeedSlider.setValue(view.SpeedSlider.getMaximum()));
  }

  /** Presses Step until the simulation has paused itself after its last run. */
  private void stepToTheEnd() throws Exception {
    run(() -> {
      // All the clicks run in one event-thread task, so the simulation's timer cannot step in
      // between; the first click starts the runs and the loop goes on while RunsInProgress holds.
      // doClick(0) skips the press delay.
      view.StepButton.doClick(0);
      while (model.RunsInProgress) view.StepButton.doClick(0);
    });
  }

  private void chooseImportanceSampling(String p, String x) throws Exception {
    // The click ticks importance sampling; the density p and the transformation x of y are then
    // typed in and confirmed with Enter.
    run(() -> view.ImportanceSamplingCheckBox.doClick());
    enter(view.ImportanceDistrFunction,p);
    enter(view.TransformationFunction,x);
  }

  @Test
  void playRunsSampleMeanUntilTheRunsAreDone() throws Exception {
    enter(view.TrialsField,"50");
    enter(view.RunsField,"20");
    fullSpeed();
    run(() -> view.StartPauseButton.doClick());
    // Play goes on until the model pauses itself after its twentieth run; the wait is bounded at
    // 30 seconds.
    waitUntil(() -> model._simulation.isPaused(),30000);
    assertTrue(call(() -> view.HistogramFrame.isShowing()));
    assertEquals(20,number(view.StatEntriesField));
    // The tolerance of 0.2 is four of those standard deviations.
    assertEquals(0.886,number(view.SampleMeanMeanField),0.2); // 20 runs of 50 trials: 0.05 a standard deviation
    assertEquals("Play",call(() -> view.StartPauseButton.getText()));
  }

  @Test
  void sampleMeanOf200RunsEstimatesTheIntegralAndItsError() throws Exception {
    fullSpeed();
    stepToTheEnd();
    assertEquals(200,number(view.StatEntriesField));
    // With 200 runs the error is about 0.011, so a tolerance of 0.04 leaves more than three errors
    // of room.
    assertEquals(0.886,number(view.SampleMeanMeanField),0.04);
    assertEquals(0.011,number(view.SampleMeanErrorField),0.003);
    assertEquals(0.094,number(view.SampleMeanVarianceField),0.01);
  }

  @Test
  void importanceSamplingHasAThirdOfTheSampleMeanError() throws Exception {
    // p is e^-x divided by 1-e^-5, its integral over 0 to 5, so it integrates to one; x(y) =
    // -ln(1-y(1-e^-5)) is the inverse of its cumulative distribution and takes a uniform y in
    // [0,1) to x in [0,5).
    chooseImportanceSampling("Math.exp(-x)/(1-Math.exp(-5))","-Math.log(1-y*(1-Math.exp(-5)))");
    assertTrue(call(() -> view.ImportanceNormalisationLabel.isVisible()));
    assertFalse(call(() -> view.ImportanceNormalisationWarning.isVisible()));
    fullSpeed();
    stepToTheEnd();
    assertEquals(0.886,number(view.ImportanceSamplingMeanField),0.02);
    assertEquals(0.886,number(view.SampleMeanMeanField),0.04);
    double ratio = number(view.ImportanceSamplingErrorField)/number(view.SampleMeanErrorField);
    // The importance-sampling error must lie between 0.15 and 0.5 of the sample-mean error, a
    // loose band around the one third in the test's name.
    assertTrue(ratio>0.15 && ratio<0.5,"error ratio "+ratio);
  }

  @Test
  void anUnnormalisedDistributionStopsTheRunUntilNormalisationIsNotRequired() throws Exception {
    // Without the division, e^-x integrates over 0 to 5 to 1-e^-5, about 0.99326, which the norm
    // field shows; that misses one by more than a thousandth, so the warning shows and Play and
    // Step are hidden.
    chooseImportanceSampling("Math.exp(-x)","-Math.log(1-y)");
    assertTrue(call(() -> view.ImportanceNormalisationWarning.isVisible()));
    assertTrue(call(() -> view.ImportanceProbNormField.getText()).startsWith("0.99326"));
    assertFalse(call(() -> view.StartPauseButton.isVisible() || view.StepButton.isVisible()));
    // Choosing not to require normalisation brings Play and Step back.
    run(() -> view.CheckNormRadioButton.doClick());
    assertTrue(call(() -> view.StartPauseButton.isVisible() && view.StepButton.isVisible()));
    run(() -> {
      // Unticking sample mean and then importance sampling would leave no method, and the next
      // line expects sample mean to be ticked again.
      view.SampleMeanCheckBox.doClick();
      view.ImportanceSamplingCheckBox.doClick();
    });
    assertTrue(call(() -> view.SampleMeanCheckBox.isSelected()));
    run(() -> view.SampleMeanCheckBox.doClick()); // the only method left: the model ticks it again
    assertTrue(model.DoSampleMean);
    assertTrue(call(() -> view.SampleMeanCheckBox.isSelected()));
  }

  @Test
  void stepPauseResetAndSpeedDriveTheRun() throws Exception {
    // A fifth of the slider's range already gives more than one trial per display step, so one
    // Step draws spd trials.
    run(() -> view.SpeedSlider.setValue(view.SpeedSlider.getMaximum()/5));
    run(() -> view.StepButton.doClick());
    assertTrue(model.spd>1);
    assertEquals(model.spd,model.TrialCounter);
    // While runs are in progress the progress panel shows and the integrand cannot be edited.
    assertTrue(call(() -> view.ProgressPanel.isVisible() && !view.IntegrandFunction.isEditable()));
    assertEquals(1,number(view.RunCounterField));
    run(() -> view.StartPauseButton.doClick());
    assertTrue(model._simulation.isPlaying());
    run(() -> view.StartPauseButton.doClick());
    assertTrue(model._simulation.isPaused());

    enter(view.RunsField,"2");
    stepToTheEnd();
    assertEquals(2,number(view.StatEntriesField));
    assertTrue(call(() -> view.IntegrandFunction.isEditable()));
    // Changing the range after the runs clears the statistics, so the entry count drops to 0.
    enter(view.MaxXField,"4");
    assertEquals(0,number(view.StatEntriesField));
    enter(view.IntegrandFunction,"x*x");
    // Reset restores the integrand, the range and the run count the program starts with, undoing
    // the edits above.
    run(() -> view.ResetButton.doClick());
    assertEquals("Math.exp(-x*x)",call(() -> view.IntegrandFunction.getText()));
    assertEquals(5.0,number(view.MaxXField));
    assertEquals(200,number(view.RunsField));
  }

  @Test
  void playAndStepNeedNormalisationOnlyWhenImportanceSamplingRequiresIt() throws Exception {
    // Each row gives ImportanceProbNormFlag, DoImportanceSampling, CheckNorm and the expected
    // CanRun; the run is blocked only when all three are true.
    boolean[][] cases = { // flag, importance sampling, check norm, can run
      {true,true,true,false}, {false,true,true,true}, {true,false,true,true}, {true,true,false,true}};
    for (boolean[] c : cases) {
      run(() -> {
        model.ImportanceProbNormFlag = c[0];
        model.DoImportanceSampling = c[1];
        model.CheckNorm = c[2];
        // _updateModel derives CanRun from the three flags set just before it.
        model._updateModel();
      });
      assertEquals(c[3],model.CanRun);
    }
  }

  @Test
  void theNormalisationFlagAllowsAnErrorOfOneThousandth() throws Exception {
    // The uniform density 0.9995/5 over a width of 5 integrates to 0.9995, off by 0.0005 and
    // within the allowed 0.001, so the flag stays false; 1.002/5 integrates to 1.002, off by
    // 0.002, which sets it.
    chooseImportanceSampling("0.9995/5","5*y");
    assertFalse(model.ImportanceProbNormFlag);
    enter(view.ImportanceDistrFunction,"1.002/5");
    assertTrue(model.ImportanceProbNormFlag);
    assertTrue(call(() -> view.ImportanceNormalisationWarning.isVisible()));
  }

  @Test
  void aDisplayStepEndsAtTheLastRunAndKeepsItsResults() throws Exception {
    enter(view.TrialsField,"11");
    enter(view.RunsField,"3");
    fullSpeed();
    // At full speed a display step draws 6 trials; 3 runs of 11 trials make 33, more than the 30
    // of five steps and within the 36 of six.
    assertEquals(6,model.spd); // 33 trials end in the sixth display step of 6
    run(() -> { for (int i=0; i<6; i++) view.StepButton.doClick(0); });
    assertEquals(3,number(view.StatEntriesField));
    assertEquals(3,model.RunCounter);
    // The sixth step stops at the last trial, with all three runs counted and the results shown.
    assertTrue(model.ShowResults);
  }

  @Test
  void aNewBinWidthRebinsTheSamplesAlreadyDrawn() throws Exception {
    enter(view.RunsField,"40");
    fullSpeed();
    stepToTheEnd();
    // The bounds of both histograms are taken before and after the bin widths change, to show that
    // the drawn samples are rebinned rather than cleared.
    double[] before = call(() -> view.SampleMeanRunHistogram.getMeasuredBounds());
    double[] xBefore = call(() -> view.xSampleMeanTrialHistogram.getMeasuredBounds());
    enter(view.SampleMeanSamplingIBinWidthField,"0.02");
    enter(view.SampleMeanSamplingxBinWidthField,"0.5");
    double[] after = call(() -> view.SampleMeanRunHistogram.getMeasuredBounds());
    double[] xAfter = call(() -> view.xSampleMeanTrialHistogram.getMeasuredBounds());
    assertEquals(40,model.SampleMeanRunStatistics.getN());
    // Narrower bins for the run means lower the fourth bound and wider bins for the x samples
    // raise it, while the run count stays 40.
    assertTrue(after[3]<before[3] && xAfter[3]>xBefore[3]);
    // The first bound of the run histogram and the second of the x histogram must fall on whole
    // multiples of the new bin widths.
    assertEquals(Math.round(after[0]/0.02),after[0]/0.02,1e-9);
    assertEquals(Math.round(xAfter[1]/0.5),xAfter[1]/0.5,1e-9);
  }

  private int[] picture(java.awt.Component component) throws Exception {
    return call(() -> {
      // Paints the component into an RGB image of its current size and returns the pixels, so that
      // two drawings can be compared pixel by pixel.
      java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(component.getWidth(),component.getHeight(),java.awt.image.BufferedImage.TYPE_INT_RGB);
      component.paint(image.getGraphics());
      return image.getRGB(0,0,image.getWidth(),image.getHeight(),null,0,image.getWidth());
    });
  }

  @Test
  void aMatchedGaussianIsDrawnOverTheRunResultsAndFollowsItsParameters() throws Exception {
    enter(view.RunsField,"40");
    fullSpeed();
    stepToTheEnd();
    int[] histogramOnly = picture(view.SampleMeanRunHistogramPlottingPanel);
    // Showing the Gaussians opens the panel of the matched Gaussian's parameters.
    run(() -> view.ShowGaussiansRadioButton.doClick());
    assertTrue(call(() -> view.SampleMeanGaussianParameterPanel.isShowing()));
    assertEquals("\u03c3: ",call(() -> view.SampleMeanSigmaLabel.getText()));
    enter(view.SampleMeanAverageField,"0.886");
    int[] withGaussian = picture(view.SampleMeanRunHistogramPlottingPanel);
    // Setting the mean must make the drawing differ from the bare histogram, and changing the norm
    // to 4 must change it again.
    assertFalse(java.util.Arrays.equals(histogramOnly,withGaussian));
    enter(view.SampleMeanNormField,"4");
    assertFalse(java.util.Arrays.equals(withGaussian,picture(view.SampleMeanRunHistogramPlottingPanel)));
  }
}
