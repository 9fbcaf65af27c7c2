/*
 * Builds and runs the two windows of a Monte Carlo integration demo that compares sample-mean and
 * importance-sampling estimates of a one-dimensional integral. The constructor links the view to
 * its simulation and model, then creates every element on the event dispatch thread through
 * createControl, which chains into three helpers. After that it registers the model variable names
 * as listeners. Values flow both ways: propagateValues copies model fields into the view, and
 * read(name) copies an edited value back into the model. blockVariable stops propagateValues from
 * writing a variable until read(name) or reset sets its flag true again.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlHistogram;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * View of the 1D importance sampling and sample mean simulation: builds the GUI elements
 * and keeps them in sync with the model variables.
 */
class No2_1DImpSampAndSampleMeanView extends EjsControl implements View {

	// Private instance variables
	private No2_1DImpSampAndSampleMeanSimulation _simulation = null;
	/**
	 * Model whose public fields read and propagateValues copy in both directions. It is set once
	 * in the constructor from the simulation's model, and that model is given a back-reference to
	 * this view.
	 */
	private No2_1DImpSampAndSampleMean _model = null;

	// GUI variables
	public java.awt.Component MainFrame;
	/**
	 * These public component fields stay null until createControl and its helpers run. Each then
	 * takes the Swing or plotting object that getObject returns for the element of the same name.
	 * Every assignment is a cast, so a field's declared type must match what its control returns
	 * or a ClassCastException is thrown.
	 */
	public javax.swing.JPanel InputPanel;
	public javax.swing.JPanel IntegrandPropertiesPanel;
	public javax.swing.JPanel IntegrandFunctionPanel;
	public javax.swing.JLabel IntegrandLabel;
	public javax.swing.JLabel IntegrandNameLabel;
	/**
	 * Text field for the integrand expression in x. Its text is bound to the model string
	 * Integrand, the same string the red IntegrandCurve plots.
	 */
	public org.colos.ejs.library.control.swing.FunctionTextField IntegrandFunction;
	public javax.swing.JPanel XRangeInputPanel;
	public javax.swing.JLabel MinXLabel;
	public javax.swing.JTextField MinXField;
	public javax.swing.JLabel MaxXLabel;
	public javax.swing.JTextField MaxXField;
	public javax.swing.JLabel XRangeLabel;
	public javax.swing.JPanel SelectionPanel;
	public javax.swing.JLabel SelectionLabel;
	public javax.swing.JCheckBox SampleMeanCheckBox;
	public javax.swing.JCheckBox ImportanceSamplingCheckBox;
	public javax.swing.JPanel PlotsPanel;
	public javax.swing.JPanel TitlePanel;
	public javax.swing.JLabel fLabel;
	public javax.swing.JLabel pLabel;
	public javax.swing.JLabel f_pLabel;
	/**
	 * Upper plot holding the integrand, p(x) and f(x)/p(x) curves plus the two sample traces. Both
	 * axes autoscale to the children that are measured.
	 */
	public org.opensourcephysics.drawing2d.PlottingPanel2D PlottingPanel;
	public org.opensourcephysics.drawing2d.ElementPolygon IntegrandCurve;
	public org.opensourcephysics.drawing2d.ElementPolygon ImportanceCurve;
	public org.opensourcephysics.drawing2d.ElementPolygon fOverpCurve;
	/**
	 * Blue unconnected markers for importance-sampling steps, shown only while
	 * ShowImportanceSampling is true. SampleMeanSampleTrace works the same way for ShowSampleMean,
	 * in black.
	 */
	public org.opensourcephysics.displayejs.InteractiveTrace ImportanceSampleTrace;
	public org.opensourcephysics.displayejs.InteractiveTrace SampleMeanSampleTrace;
	public javax.swing.JPanel ShowSamplingSelectionPanel;
	public javax.swing.JLabel DisplayLabel;
	public javax.swing.JRadioButton ShowSampleMean;
	public javax.swing.JRadioButton ShowImportanceSample;
	public javax.swing.JPanel ImportancePanel;
	public javax.swing.JPanel ImportanceSamplingLabelPanel;
	public javax.swing.JLabel ImportanceSamplingLabel;
	public javax.swing.JPanel ImportanceFunctionPanel;
	public javax.swing.JPanel ImportanceFunctionInstructionPanel;
	public javax.swing.JLabel ImportanceLabel;
	public javax.swing.JPanel ImportanceFunctionInputPanel;
	public javax.swing.JLabel ImportanceNameLabel;
	public org.colos.ejs.library.control.swing.FunctionTextField ImportanceDistrFunction;
	public javax.swing.JPanel SpacerPanel;
	public javax.swing.JRadioButton CheckNormRadioButton;
	public javax.swing.JPanel TransformationFunctionPanel;
	public javax.swing.JPanel TransformationFunctionInstructionPanel;
	public javax.swing.JLabel TransformLabel;
	public javax.swing.JPanel TransformationFunctionInputPanel;
	public javax.swing.JLabel TransformNameLabel;
	public org.colos.ejs.library.control.swing.FunctionTextField TransformationFunction;
	public javax.swing.JPanel StartPanel;
	public javax.swing.JPanel ParameterPanel;
	public javax.swing.JPanel TrialsPanel;
	public javax.swing.JLabel TrialsLabel;
	public javax.swing.JTextField TrialsField;
	public javax.swing.JPanel RunsPanel;
	public javax.swing.JLabel RunsLabel;
	public javax.swing.JTextField RunsField;
	public javax.swing.JPanel ProgressPanel;
	public javax.swing.JLabel TrialsCompletedLabel;
	/**
	 * Progress bar that reads TrialCounter against the range 0 to NTrials, so its filled share is
	 * TrialCounter divided by NTrials.
	 */
	public org.colos.ejs.library.control.swing.JProgressBarDouble TrialsCompletedBar;
	public javax.swing.JLabel CurrentLabel;
	public javax.swing.JTextField RunCounterField;
	public javax.swing.JLabel OfLabel;
	public javax.swing.JTextField TotalRunsField;
	public javax.swing.JPanel ImportanceNormWarningPanel;
	public javax.swing.JLabel ImportanceNormalisationWarning;
	/**
	 * Read-only red display of ImportanceProbNorm, shown together with the warning label only
	 * while ImportanceProbNormFlag is true.
	 */
	public javax.swing.JTextField ImportanceProbNormField;
	public javax.swing.JLabel ImportanceNormalisationLabel;
	public javax.swing.JPanel ButtonPanel;
	/**
	 * Play/Pause button bound to the _isPaused value, which propagateValues refreshes from the
	 * simulation on every pass.
	 */
	public javax.swing.JButton StartPauseButton;
	public javax.swing.JButton StepButton;
	public javax.swing.JButton ResetButton;
	public javax.swing.JPanel SpeedPanel;
	public javax.swing.JLabel SpeedLabel;
	/**
	 * Slider bound to spd, with a fixed minimum of 1 and a maximum taken from a model method.
	 */
	public org.colos.ejs.library.control.swing.JSliderDouble SpeedSlider;
	/**
	 * Second window for the histograms and fitted Gaussians. Its visibility follows ShowResults.
	 */
	public java.awt.Component HistogramFrame;
	public javax.swing.JPanel NRunsPanel;
	public javax.swing.JLabel ResultsLabel;
	public javax.swing.JTextField StatEntriesField;
	public javax.swing.JLabel StatEntriesLabel;
	public javax.swing.JPanel HistogramContainerPanel;
	public javax.swing.JPanel LeftContainerPanel;
	public javax.swing.JPanel SampleMeanResultsPanel;
	public javax.swing.JPanel SampleMeanTopRowContainer;
	public javax.swing.JLabel SampleMeanLabel;
	public javax.swing.JPanel SampleMeanSecondRowContainer;
	public javax.swing.JLabel SampleMeanResultLabel;
	public javax.swing.JTextField SampleMeanMeanField;
	public javax.swing.JLabel SampleMeanErrorLabel;
	public javax.swing.JTextField SampleMeanErrorField;
	public javax.swing.JPanel SampleMeanThirdRowContainer;
	public javax.swing.JLabel SampleMeanVarianceLabel;
	public javax.swing.JTextField SampleMeanVarianceField;
	public javax.swing.JPanel SampleMeanContainerPanel;
	public javax.swing.JPanel SampleMeanPlotContainerPanel;
	public javax.swing.JPanel xSamplePanel;
	public org.opensourcephysics.drawing2d.PlottingPanel2D xSampleMeanHistogramPlottingPanel;
	/**
	 * Histogram of the x positions sampled in the latest sample-mean run. Its bin width is bound
	 * to xSampleMeanBinWidth.
	 */
	public org.opensourcephysics.display.Histogram xSampleMeanTrialHistogram;
	public javax.swing.JPanel SampleMeanxBinPanel;
	public javax.swing.JLabel SampleMeanSamplingxBinWidthLabel;
	public javax.swing.JTextField SampleMeanSamplingxBinWidthField;
	public javax.swing.JPanel intSamplePanel;
	public org.opensourcephysics.drawing2d.PlottingPanel2D SampleMeanRunHistogramPlottingPanel;
	/**
	 * Histogram of per-run integral estimates from the sample-mean method. Its bin width is bound
	 * to ISampleMeanBinWidth.
	 */
	public org.opensourcephysics.display.Histogram SampleMeanRunHistogram;
	/**
	 * Gaussian curve, tuned by the user, drawn over SampleMeanRunHistogram. Its formula is set as
	 * functiony in createControl100.
	 */
	public org.opensourcephysics.drawing2d.ElementPolygon SampleMeanGaussianAnalyticCurve;
	public javax.swing.JPanel SampleMeanIBinPanel;
	public javax.swing.JLabel SampleMeanSamplingIBinWidthLabel;
	public javax.swing.JTextField SampleMeanSamplingIBinWidthField;
	public javax.swing.JPanel SampleMeanGaussianParameterPanel;
	public javax.swing.JLabel SampleMeanNormLabel;
	public javax.swing.JTextField SampleMeanNormField;
	public javax.swing.JLabel SampleMeanSigmaLabel;
	public javax.swing.JTextField SampleMeanSigmaField;
	public javax.swing.JLabel SampleMeanAverageLabel;
	public javax.swing.JTextField SampleMeanAverageField;
	public javax.swing.JSeparator Separator;
	public javax.swing.JPanel RightContainerPanel;
	public javax.swing.JPanel ImportanceResultsPanel;
	public javax.swing.JPanel ImportanceTopRowContainer;
	public javax.swing.JLabel ImportanceSamplingTitleLabel;
	public javax.swing.JPanel ImportanceSecondRowContainer;
	public javax.swing.JLabel ImportanceSamplingResultLabel;
	public javax.swing.JTextField ImportanceSamplingMeanField;
	public javax.swing.JLabel ImportanceSamplingErrorLabel;
	public javax.swing.JTextField ImportanceSamplingErrorField;
	public javax.swing.JPanel ImportanceThirdRowContainer;
	public javax.swing.JLabel ImportanceVarianceLabel;
	public javax.swing.JTextField ImportanceVarianceField;
	public javax.swing.JPanel ImportanceContainerPanel;
	public javax.swing.JPanel ImportancePlotContainerPanel;
	public javax.swing.JPanel xImportancePanel;
	public org.opensourcephysics.drawing2d.PlottingPanel2D xImportanceHistogramPlottingPanel;
	/**
	 * Importance-sampling counterpart of xSampleMeanTrialHistogram, filled blue and binned by
	 * xImpBinWidth.
	 */
	public org.opensourcephysics.display.Histogram xImportanceTrialHistogram;
	public javax.swing.JPanel ImportancexBinPanel;
	public javax.swing.JLabel ImportanceSamplingxBinWidthLabel;
	public javax.swing.JTextField ImportanceSamplingxBinWidthField;
	public javax.swing.JPanel intImportancePanel;
	public org.opensourcephysics.drawing2d.PlottingPanel2D ImportanceRunHistogramPlottingPanel;
	public org.opensourcephysics.display.Histogram ImportanceRunHistogram;
	/**
	 * Blue Gaussian over ImportanceRunHistogram. It is built from the ImpGaussian parameters in
	 * the same way as the sample-mean curve.
	 */
	public org.opensourcephysics.drawing2d.ElementPolygon ImportanceGaussianAnalyticCurve;
	public javax.swing.JPanel ImportanceIBinPanel;
	public javax.swing.JLabel ImportanceSamplingIBinWidthLabel;
	public javax.swing.JTextField ImportanceSamplingIBinWidthField;
	public javax.swing.JPanel ImportanceGaussianParameterPanel;
	public javax.swing.JLabel ImportanceNormLabel;
	public javax.swing.JTextField ImportanceNormField;
	public javax.swing.JLabel ImportanceSigmaLabel;
	public javax.swing.JTextField ImportanceSigmaField;
	public javax.swing.JLabel ImportanceAverageLabel;
	public javax.swing.JTextField ImportanceAverageField;
	public javax.swing.JPanel GaussianFitPanel;
	public javax.swing.JPanel GaussianSelectionPanel;
	/**
	 * Toggles ShowGaussians, the single variable that both fitted curves and both Gaussian
	 * parameter rows bind their visibility to.
	 */
	public javax.swing.JRadioButton ShowGaussiansRadioButton;
	public javax.swing.JPanel FormulaPanel;
	public javax.swing.JLabel GaussianLabel;

	// Flag variables
	private boolean __Integrand_canBeChanged__ = true, __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, 
		__Npoints_canBeChanged__ = true, __NRuns_canBeChanged__ = true, __RunCounter_canBeChanged__ = true, 
		__NTrials_canBeChanged__ = true, __TrialCounter_canBeChanged__ = true, __CanRun_canBeChanged__ = true, 
		__RunsInProgress_canBeChanged__ = true, __StatEntries_canBeChanged__ = true, __DoSampleMean_canBeChanged__ = true, 
		__DoImportanceSampling_canBeChanged__ = true, __ImportanceProb_canBeChanged__ = true, __ImportanceProbNorm_canBeChanged__ = true, 
		__ImportanceProbNormFlag_canBeChanged__ = true, __CheckNorm_canBeChanged__ = true, __IntegrandOverImportance_canBeChanged__ = true, 
		__TransformationFunction_canBeChanged__ = true, __spd_canBeChanged__ = true, __ShowSampleMean_canBeChanged__ = true, 
		__ShowImportanceSampling_canBeChanged__ = true, __Nbins_canBeChanged__ = true, __xImpBinWidth_canBeChanged__ = true, 
		__IImpBinWidth_canBeChanged__ = true, __xSampleMeanBinWidth_canBeChanged__ = true, __ISampleMeanBinWidth_canBeChanged__ = true, 
		__ShowResults_canBeChanged__ = true, __ShowGaussians_canBeChanged__ = true, __SampleMeanGaussianNormalisation_canBeChanged__ = true, 
		__SampleMeanGaussianSigma_canBeChanged__ = true, __SampleMeanGaussianAverage_canBeChanged__ = true, 
		__ImpGaussianNormalisation_canBeChanged__ = true, __ImpGaussianSigma_canBeChanged__ = true, 
		__ImpGaussianAverage_canBeChanged__ = true;

	// Constructor
	public No2_1DImpSampAndSampleMeanView(No2_1DImpSampAndSampleMeanSimulation simulation, String _xmlName, java.awt.Frame _frame) {
		// The superclass receives the simulation, the XML name and the parent frame before
		// anything here touches the model.
		super(simulation, _xmlName, _frame);
		_simulation = simulation;
		// The simulation's model must be a No2_1DImpSampAndSampleMean, or this cast throws
		// ClassCastException and no view is built.
		_model = (No2_1DImpSampAndSampleMean) simulation.getModel();
		// Gives the model a reference back to this view. It is set before _resetModel and
		// initialize, so model code reached from either already finds it assigned.
		_model._view = this;
		// Registers the simulation and the model under the names that the action and property
		// strings in createControl use, such as _model._method_for_StepButton_action(). Both calls
		// are made before createControl adds any element that names them.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Sets the model fields to their start values before initialize and the first update()
		// run.
		_model._resetModel();

		// initialize comes from EjsControl. It runs after the model reset and before any element
		// has been added.
		initialize();

		// Turned off for the construction phase and turned back on only after the second update()
		// below, so both setup calls to update() run with it off.
		setUpdateSimulation(false);

		// Reads the jnlp.codebase system property. When the property is unset or is not a valid
		// URL, the exception is discarded and no codebase is set.
		try { setUserCodebase( new java.net.URL( System.getProperty("jnlp.codebase") ) ); }
		catch (Exception exc) { }

		// This update() runs before createControl has added any element. The same call is repeated
		// after createControl, so it also runs once the elements exist.
		update();   // Now the view is set up and should be updated

		// The GUI elements must be created on the event dispatch thread
		if (SwingUtilities.isEventDispatchThread()) {
			// Already on the event dispatch thread, so the elements are built inline.
			createControl();
		}
		else {
			try {
				// invokeAndWait blocks this thread until createControl has finished on the event
				// dispatch thread. That way its field assignments happen before
				// addElementsMenuEntries and the second update() run. If createControl throws, or
				// this thread is interrupted while waiting, the stack trace is printed and
				// construction carries on.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			}
			catch (InvocationTargetException e) { e.printStackTrace(); }
			catch (InterruptedException e) { e.printStackTrace(); }
		}

		// Called once, after createControl has returned on either path.
		addElementsMenuEntries();
		update();
		// Restores the setting switched off above, after the second update() has run.
		setUpdateSimulation(true);

		// Registers each model variable name with the view, one call per name. The same names
		// recur in read, propagateValues, blockVariable, reset and the flag fields, so adding a
		// variable means adding it in all of these places.
		addListener("Integrand");
		addListener("xmin");
		addListener("xmax");
		addListener("Npoints");
		addListener("NRuns");
		addListener("RunCounter");
		addListener("NTrials");
		addListener("TrialCounter");
		addListener("CanRun");
		addListener("RunsInProgress");
		addListener("StatEntries");
		addListener("DoSampleMean");
		addListener("DoImportanceSampling");
		addListener("ImportanceProb");
		addListener("ImportanceProbNorm");
		addListener("ImportanceProbNormFlag");
		addListener("CheckNorm");
		addListener("IntegrandOverImportance");
		addListener("TransformationFunction");
		addListener("spd");
		addListener("ShowSampleMean");
		addListener("ShowImportanceSampling");
		addListener("Nbins");
		addListener("xImpBinWidth");
		addListener("IImpBinWidth");
		addListener("xSampleMeanBinWidth");
		addListener("ISampleMeanBinWidth");
		addListener("ShowResults");
		addListener("ShowGaussians");
		addListener("SampleMeanGaussianNormalisation");
		addListener("SampleMeanGaussianSigma");
		addListener("SampleMeanGaussianAverage");
		addListener("ImpGaussianNormalisation");
		addListener("ImpGaussianSigma");
		addListener("ImpGaussianAverage");
	}

	/**
	 * The no-argument read does nothing. Values come back into the model only through
	 * read(String).
	 */
	public void read() {}

	/**
	 * Copies the value of the named view variable into the model.
	 * @param name The name of the variable to be modified.
	 */
	public void read(String name) {
		// Each branch matches one variable name, copies the view's value into the model field with
		// the getter for its type, and sets that variable's flag back to true so propagateValues
		// pushes it again. The tests are separate ifs rather than else-ifs, but the names are
		// distinct, so at most one branch runs. An unknown or null name matches none and changes
		// nothing.
		if ("Integrand".equals(name)) {
			// String variables such as Integrand hold expression text in x, in the form the curves
			// and function fields use.
			_model.Integrand = getString("Integrand");
			__Integrand_canBeChanged__ = true;
		}
		if ("xmin".equals(name)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if ("xmax".equals(name)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if ("Npoints".equals(name)) {
			// getInt is used for int fields such as Npoints. Assigning getDouble's result to one
			// of them would not compile without a cast.
			_model.Npoints = getInt("Npoints");
			__Npoints_canBeChanged__ = true;
		}
		if ("NRuns".equals(name)) {
			_model.NRuns = getInt("NRuns");
			__NRuns_canBeChanged__ = true;
		}
		if ("RunCounter".equals(name)) {
			_model.RunCounter = getInt("RunCounter");
			__RunCounter_canBeChanged__ = true;
		}
		if ("NTrials".equals(name)) {
			_model.NTrials = getInt("NTrials");
			__NTrials_canBeChanged__ = true;
		}
		if ("TrialCounter".equals(name)) {
			_model.TrialCounter = getInt("TrialCounter");
			__TrialCounter_canBeChanged__ = true;
		}
		if ("CanRun".equals(name)) {
			// CanRun is the visible binding of StartPauseButton and StepButton, so reading a new
			// value here changes which buttons those bindings show.
			_model.CanRun = getBoolean("CanRun");
			__CanRun_canBeChanged__ = true;
		}
		if ("RunsInProgress".equals(name)) {
			_model.RunsInProgress = getBoolean("RunsInProgress");
			__RunsInProgress_canBeChanged__ = true;
		}
		if ("StatEntries".equals(name)) {
			// StatEntries is a double, even though StatEntriesField shows it with the integer
			// pattern #####.
			_model.StatEntries = getDouble("StatEntries");
			__StatEntries_canBeChanged__ = true;
		}
		if ("DoSampleMean".equals(name)) {
			_model.DoSampleMean = getBoolean("DoSampleMean");
			__DoSampleMean_canBeChanged__ = true;
		}
		if ("DoImportanceSampling".equals(name)) {
			_model.DoImportanceSampling = getBoolean("DoImportanceSampling");
			__DoImportanceSampling_canBeChanged__ = true;
		}
		if ("ImportanceProb".equals(name)) {
			_model.ImportanceProb = getString("ImportanceProb");
			__ImportanceProb_canBeChanged__ = true;
		}
		if ("ImportanceProbNorm".equals(name)) {
			_model.ImportanceProbNorm = getDouble("ImportanceProbNorm");
			__ImportanceProbNorm_canBeChanged__ = true;
		}
		if ("ImportanceProbNormFlag".equals(name)) {
			// ImportanceProbNormFlag is the visible binding of the warning label and the norm
			// field, so a value read here switches both together.
			_model.ImportanceProbNormFlag = getBoolean("ImportanceProbNormFlag");
			__ImportanceProbNormFlag_canBeChanged__ = true;
		}
		if ("CheckNorm".equals(name)) {
			_model.CheckNorm = getBoolean("CheckNorm");
			__CheckNorm_canBeChanged__ = true;
		}
		if ("IntegrandOverImportance".equals(name)) {
			_model.IntegrandOverImportance = getString("IntegrandOverImportance");
			__IntegrandOverImportance_canBeChanged__ = true;
		}
		if ("TransformationFunction".equals(name)) {
			_model.TransformationFunction = getString("TransformationFunction");
			__TransformationFunction_canBeChanged__ = true;
		}
		if ("spd".equals(name)) {
			// spd arrives from SpeedSlider, whose minimum is 1.
			_model.spd = getInt("spd");
			__spd_canBeChanged__ = true;
		}
		if ("ShowSampleMean".equals(name)) {
			_model.ShowSampleMean = getBoolean("ShowSampleMean");
			__ShowSampleMean_canBeChanged__ = true;
		}
		if ("ShowImportanceSampling".equals(name)) {
			_model.ShowImportanceSampling = getBoolean("ShowImportanceSampling");
			__ShowImportanceSampling_canBeChanged__ = true;
		}
		if ("Nbins".equals(name)) {
			_model.Nbins = getInt("Nbins");
			__Nbins_canBeChanged__ = true;
		}
		if ("xImpBinWidth".equals(name)) {
			_model.xImpBinWidth = getDouble("xImpBinWidth");
			__xImpBinWidth_canBeChanged__ = true;
		}
		if ("IImpBinWidth".equals(name)) {
			_model.IImpBinWidth = getDouble("IImpBinWidth");
			__IImpBinWidth_canBeChanged__ = true;
		}
		if ("xSampleMeanBinWidth".equals(name)) {
			_model.xSampleMeanBinWidth = getDouble("xSampleMeanBinWidth");
			__xSampleMeanBinWidth_canBeChanged__ = true;
		}
		if ("ISampleMeanBinWidth".equals(name)) {
			_model.ISampleMeanBinWidth = getDouble("ISampleMeanBinWidth");
			__ISampleMeanBinWidth_canBeChanged__ = true;
		}
		if ("ShowResults".equals(name)) {
			// ShowResults is the visible binding of HistogramFrame.
			_model.ShowResults = getBoolean("ShowResults");
			__ShowResults_canBeChanged__ = true;
		}
		if ("ShowGaussians".equals(name)) {
			_model.ShowGaussians = getBoolean("ShowGaussians");
			__ShowGaussians_canBeChanged__ = true;
		}
		if ("SampleMeanGaussianNormalisation".equals(name)) {
			_model.SampleMeanGaussianNormalisation = getDouble("SampleMeanGaussianNormalisation");
			__SampleMeanGaussianNormalisation_canBeChanged__ = true;
		}
		if ("SampleMeanGaussianSigma".equals(name)) {
			_model.SampleMeanGaussianSigma = getDouble("SampleMeanGaussianSigma");
			__SampleMeanGaussianSigma_canBeChanged__ = true;
		}
		if ("SampleMeanGaussianAverage".equals(name)) {
			_model.SampleMeanGaussianAverage = getDouble("SampleMeanGaussianAverage");
			__SampleMeanGaussianAverage_canBeChanged__ = true;
		}
		if ("ImpGaussianNormalisation".equals(name)) {
			_model.ImpGaussianNormalisation = getDouble("ImpGaussianNormalisation");
			__ImpGaussianNormalisation_canBeChanged__ = true;
		}
		if ("ImpGaussianSigma".equals(name)) {
			_model.ImpGaussianSigma = getDouble("ImpGaussianSigma");
			__ImpGaussianSigma_canBeChanged__ = true;
		}
		if ("ImpGaussianAverage".equals(name)) {
			_model.ImpGaussianAverage = getDouble("ImpGaussianAverage");
			__ImpGaussianAverage_canBeChanged__ = true;
		}
	}

	/**
	 * Reads the value of the variable from the actual variable in the model, and propagates it to the mirror field in the view.
	 */
	@Override
	public void propagateValues() {
		// These two are pushed on every call with no block flag, so StartPauseButton, bound to
		// _isPaused, follows the simulation's current state.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each model value is pushed only while its flag is true. After blockVariable("xmin"), for
		// example, the xmin line is skipped on every pass, so a value being edited in MinXField is
		// not overwritten. This lasts until read("xmin") copies the field into the model and sets
		// the flag true again.
		if (__Integrand_canBeChanged__) 				{ setValue("Integrand", _model.Integrand); }
		if (__xmin_canBeChanged__) 				{ setValue("xmin", _model.xmin); }
		if (__xmax_canBeChanged__) 				{ setValue("xmax", _model.xmax); }
		if (__Npoints_canBeChanged__) 				{ setValue("Npoints", _model.Npoints); }
		if (__NRuns_canBeChanged__) 				{ setValue("NRuns", _model.NRuns); }
		if (__RunCounter_canBeChanged__) 				{ setValue("RunCounter", _model.RunCounter); }
		if (__NTrials_canBeChanged__) 				{ setValue("NTrials", _model.NTrials); }
		if (__TrialCounter_canBeChanged__) 				{ setValue("TrialCounter", _model.TrialCounter); }
		if (__CanRun_canBeChanged__) 				{ setValue("CanRun", _model.CanRun); }
		if (__RunsInProgress_canBeChanged__) 				{ setValue("RunsInProgress", _model.RunsInProgress); }
		if (__StatEntries_canBeChanged__) 				{ setValue("StatEntries", _model.StatEntries); }
		if (__DoSampleMean_canBeChanged__) 				{ setValue("DoSampleMean", _model.DoSampleMean); }
		if (__DoImportanceSampling_canBeChanged__) 				{ setValue("DoImportanceSampling", _model.DoImportanceSampling); }
		if (__ImportanceProb_canBeChanged__) 				{ setValue("ImportanceProb", _model.ImportanceProb); }
		if (__ImportanceProbNorm_canBeChanged__) 				{ setValue("ImportanceProbNorm", _model.ImportanceProbNorm); }
		if (__ImportanceProbNormFlag_canBeChanged__) 				{ setValue("ImportanceProbNormFlag", _model.ImportanceProbNormFlag); }
		if (__CheckNorm_canBeChanged__) 				{ setValue("CheckNorm", _model.CheckNorm); }
		if (__IntegrandOverImportance_canBeChanged__) 				{ setValue("IntegrandOverImportance", _model.IntegrandOverImportance); }
		if (__TransformationFunction_canBeChanged__) 				{ setValue("TransformationFunction", _model.TransformationFunction); }
		if (__spd_canBeChanged__) 				{ setValue("spd", _model.spd); }
		if (__ShowSampleMean_canBeChanged__) 				{ setValue("ShowSampleMean", _model.ShowSampleMean); }
		if (__ShowImportanceSampling_canBeChanged__) 				{ setValue("ShowImportanceSampling", _model.ShowImportanceSampling); }
		if (__Nbins_canBeChanged__) 				{ setValue("Nbins", _model.Nbins); }
		if (__xImpBinWidth_canBeChanged__) 				{ setValue("xImpBinWidth", _model.xImpBinWidth); }
		if (__IImpBinWidth_canBeChanged__) 				{ setValue("IImpBinWidth", _model.IImpBinWidth); }
		if (__xSampleMeanBinWidth_canBeChanged__) 				{ setValue("xSampleMeanBinWidth", _model.xSampleMeanBinWidth); }
		if (__ISampleMeanBinWidth_canBeChanged__) 				{ setValue("ISampleMeanBinWidth", _model.ISampleMeanBinWidth); }
		if (__ShowResults_canBeChanged__) 				{ setValue("ShowResults", _model.ShowResults); }
		if (__ShowGaussians_canBeChanged__) 				{ setValue("ShowGaussians", _model.ShowGaussians); }
		if (__SampleMeanGaussianNormalisation_canBeChanged__) 				{ setValue("SampleMeanGaussianNormalisation", _model.SampleMeanGaussianNormalisation); }
		if (__SampleMeanGaussianSigma_canBeChanged__) 				{ setValue("SampleMeanGaussianSigma", _model.SampleMeanGaussianSigma); }
		if (__SampleMeanGaussianAverage_canBeChanged__) 				{ setValue("SampleMeanGaussianAverage", _model.SampleMeanGaussianAverage); }
		if (__ImpGaussianNormalisation_canBeChanged__) 				{ setValue("ImpGaussianNormalisation", _model.ImpGaussianNormalisation); }
		if (__ImpGaussianSigma_canBeChanged__) 				{ setValue("ImpGaussianSigma", _model.ImpGaussianSigma); }
		// A blocked variable keeps its last view value. Nothing here records the skipped model
		// value for later; it is simply pushed on the first pass after the flag returns to true.
		if (__ImpGaussianAverage_canBeChanged__) 				{ setValue("ImpGaussianAverage", _model.ImpGaussianAverage); }
	}

	/**
	 * Blocks a model variable if some views are being manipulated preventing overwriting 
	 */
	public void blockVariable(String name) {
		// Clears the flag for the named variable so propagateValues stops writing that model value
		// into the view. read(name) or reset sets it true again. Unknown names are ignored, and
		// blocking a name that is already blocked has no further effect.
		if ("Integrand".equals(name)) 				{ __Integrand_canBeChanged__ = false; }
		if ("xmin".equals(name)) 				{ __xmin_canBeChanged__ = false; }
		if ("xmax".equals(name)) 				{ __xmax_canBeChanged__ = false; }
		if ("Npoints".equals(name)) 				{ __Npoints_canBeChanged__ = false; }
		if ("NRuns".equals(name)) 				{ __NRuns_canBeChanged__ = false; }
		if ("RunCounter".equals(name)) 				{ __RunCounter_canBeChanged__ = false; }
		if ("NTrials".equals(name)) 				{ __NTrials_canBeChanged__ = false; }
		if ("TrialCounter".equals(name)) 				{ __TrialCounter_canBeChanged__ = false; }
		if ("CanRun".equals(name)) 				{ __CanRun_canBeChanged__ = false; }
		if ("RunsInProgress".equals(name)) 				{ __RunsInProgress_canBeChanged__ = false; }
		if ("StatEntries".equals(name)) 				{ __StatEntries_canBeChanged__ = false; }
		if ("DoSampleMean".equals(name)) 				{ __DoSampleMean_canBeChanged__ = false; }
		if ("DoImportanceSampling".equals(name)) 				{ __DoImportanceSampling_canBeChanged__ = false; }
		if ("ImportanceProb".equals(name)) 				{ __ImportanceProb_canBeChanged__ = false; }
		if ("ImportanceProbNorm".equals(name)) 				{ __ImportanceProbNorm_canBeChanged__ = false; }
		if ("ImportanceProbNormFlag".equals(name)) 				{ __ImportanceProbNormFlag_canBeChanged__ = false; }
		if ("CheckNorm".equals(name)) 				{ __CheckNorm_canBeChanged__ = false; }
		if ("IntegrandOverImportance".equals(name)) 				{ __IntegrandOverImportance_canBeChanged__ = false; }
		if ("TransformationFunction".equals(name)) 				{ __TransformationFunction_canBeChanged__ = false; }
		if ("spd".equals(name)) 				{ __spd_canBeChanged__ = false; }
		if ("ShowSampleMean".equals(name)) 				{ __ShowSampleMean_canBeChanged__ = false; }
		if ("ShowImportanceSampling".equals(name)) 				{ __ShowImportanceSampling_canBeChanged__ = false; }
		if ("Nbins".equals(name)) 				{ __Nbins_canBeChanged__ = false; }
		if ("xImpBinWidth".equals(name)) 				{ __xImpBinWidth_canBeChanged__ = false; }
		if ("IImpBinWidth".equals(name)) 				{ __IImpBinWidth_canBeChanged__ = false; }
		if ("xSampleMeanBinWidth".equals(name)) 				{ __xSampleMeanBinWidth_canBeChanged__ = false; }
		if ("ISampleMeanBinWidth".equals(name)) 				{ __ISampleMeanBinWidth_canBeChanged__ = false; }
		if ("ShowResults".equals(name)) 				{ __ShowResults_canBeChanged__ = false; }
		if ("ShowGaussians".equals(name)) 				{ __ShowGaussians_canBeChanged__ = false; }
		if ("SampleMeanGaussianNormalisation".equals(name)) 				{ __SampleMeanGaussianNormalisation_canBeChanged__ = false; }
		if ("SampleMeanGaussianSigma".equals(name)) 				{ __SampleMeanGaussianSigma_canBeChanged__ = false; }
		if ("SampleMeanGaussianAverage".equals(name)) 				{ __SampleMeanGaussianAverage_canBeChanged__ = false; }
		if ("ImpGaussianNormalisation".equals(name)) 				{ __ImpGaussianNormalisation_canBeChanged__ = false; }
		if ("ImpGaussianSigma".equals(name)) 				{ __ImpGaussianSigma_canBeChanged__ = false; }
		// The same flag names are set true again in read(name) and in reset.
		if ("ImpGaussianAverage".equals(name)) 				{ __ImpGaussianAverage_canBeChanged__ = false; }
	}

	/**
	 * Creates all elements of this view and places them in their corresponding panels.
	 */
	private void createControl() {

		// Create main elements
		addElement(new ControlFrame(), "_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Main window. Its VBOX stacks the children given parent MainFrame in the order they are
		// added: InputPanel, PlotsPanel, ImportancePanel and StartPanel. Of the frames built here,
		// only this one sets exit to true.
		MainFrame = (java.awt.Component) addElement(new ControlFrame(), "MainFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("waitForReset","true")
				.setProperty("title","1D Importance Sampling & Sample Mean Integration - Main Frame")
				.setProperty("layout","VBOX")
				.setProperty("visible","true")
				.setProperty("location","647,2")
				.setProperty("size","700,690")
				.setProperty("background","WHITE")
				.getObject();
		// Every element below follows the same pattern: addElement, a chain of setProperty calls,
		// and getObject cast to the field's type. Each one names an element added earlier as its
		// parent, and each sets _ejs_SecondAction_ to updateAfterModelAction(). Keep parents ahead
		// of their children when inserting elements.
		InputPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "InputPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","MainFrame")
				.setProperty("layout","VBOX")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		IntegrandPropertiesPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "IntegrandPropertiesPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InputPanel")
				.setProperty("layout","VBOX")
				.setProperty("background","255,255,192")
				.getObject();
		IntegrandFunctionPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "IntegrandFunctionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","IntegrandPropertiesPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("background","255,255,192")
				.getObject();
		IntegrandLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "IntegrandLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","IntegrandFunctionPanel")
				.setProperty("text","Integrand : ")
				.getObject();
		IntegrandNameLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "IntegrandNameLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","IntegrandFunctionPanel")
				.setProperty("text"," f(x) =  ")
				.setProperty("foreground","RED")
				.setProperty("font","Monospaced,BOLD,16")
				.getObject();
		// Bound to the Integrand string, with x as the independent variable and Java syntax.
		// Whether it is editable comes from a model method written between percent signs, the form
		// this file uses for every method-valued property. Its action calls the model method named
		// for this field.
		IntegrandFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new ControlFunction(), "IntegrandFunction")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","IntegrandFunctionPanel")
				.setProperty("variable","%Integrand%")
				.setProperty("independent","x")
				.setProperty("editable","%_model._method_for_IntegrandFunction_editable()%")
				.setProperty("javaSyntax","true")
				.setProperty("action","_model._method_for_IntegrandFunction_action()")
				.setProperty("columns","30")
				.setProperty("background","WHITE")
				.getObject();
		XRangeInputPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "XRangeInputPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","IntegrandPropertiesPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("background","255,255,192")
				.getObject();
		MinXLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "MinXLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","XRangeInputPanel")
				.setProperty("text","  with x in the interval  [ ")
				.getObject();
		// Bound to the double xmin, which also sets the left end of all three upper curves and the
		// fixed x range of both x histograms.
		MinXField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "MinXField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","XRangeInputPanel")
				.setProperty("variable","xmin")
				.setProperty("editable","%_model._method_for_MinXField_editable()%")
				.setProperty("action","_model._method_for_MinXField_action()")
				.setProperty("background","WHITE")
				.getObject();
		MaxXLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "MaxXLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","XRangeInputPanel")
				.setProperty("text"," , ")
				.getObject();
		MaxXField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "MaxXField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","XRangeInputPanel")
				.setProperty("variable","xmax")
				.setProperty("editable","%_model._method_for_MaxXField_editable()%")
				.setProperty("action","_model._method_for_MaxXField_action()")
				.setProperty("background","WHITE")
				.getObject();
		XRangeLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "XRangeLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","XRangeInputPanel")
				.setProperty("text"," ]")
				.getObject();
		SelectionPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "SelectionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InputPanel")
				.setProperty("layout","FLOW:center,20,5")
				.setProperty("background","255,255,192")
				.getObject();
		SelectionLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SelectionLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SelectionPanel")
				.setProperty("text","Perform MC Integration by")
				.getObject();
		// Bound to DoSampleMean, which also shows or hides the Sample Mean Steps button and the
		// left results half of the histogram frame.
		SampleMeanCheckBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "SampleMeanCheckBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SelectionPanel")
				.setProperty("variable","DoSampleMean")
				.setProperty("selected","true")
				.setProperty("text"," Sample Mean")
				.setProperty("enabled","%_model._method_for_SampleMeanCheckBox_enabled()%")
				.setProperty("action","_model._method_for_SampleMeanCheckBox_action()")
				.getObject();
		// Bound to DoImportanceSampling, which also controls the p(x) and f(x)/p(x) titles and
		// curves, the importance input panels, the normalisation row and the right results half.
		// Unlike SampleMeanCheckBox, it also sets actionon, a second model method next to action.
		ImportanceSamplingCheckBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "ImportanceSamplingCheckBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SelectionPanel")
				.setProperty("variable","DoImportanceSampling")
				.setProperty("selected","false")
				.setProperty("text"," Importance Sampling")
				.setProperty("enabled","%_model._method_for_ImportanceSamplingCheckBox_enabled()%")
				.setProperty("action","_model._method_for_ImportanceSamplingCheckBox_action()")
				.setProperty("actionon","_model._method_for_ImportanceSamplingCheckBox_actionon()")
				.getObject();
		PlotsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "PlotsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","MainFrame")
				.setProperty("layout","BORDER:0,0")
				.getObject();
		TitlePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "TitlePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","PlotsPanel")
				.setProperty("layout","FLOW:center,0,2")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,BOLD,18")
				.getObject();
		fLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "fLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","TitlePanel")
				.setProperty("text","f(x)")
				.setProperty("foreground","RED")
				.getObject();
		// Shown only while DoImportanceSampling is true, like f_pLabel, so the title reads just
		// f(x) when importance sampling is off.
		pLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "pLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","TitlePanel")
				.setProperty("text"," p(x) ")
				.setProperty("visible","DoImportanceSampling")
				.setProperty("foreground","BLUE")
				.getObject();
		f_pLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "f_pLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","TitlePanel")
				.setProperty("text","f(x)/p(x)")
				.setProperty("visible","DoImportanceSampling")
				.setProperty("foreground","64,192,0")
				.getObject();
		// Both axes autoscale, so the ranges follow whichever curves are measured. ImportanceCurve
		// and fOverpCurve count only while DoImportanceSampling is true.
		PlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "PlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","PlotsPanel")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","Function Plotting Panel")
				.setProperty("titleX","x")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,14")
				.getObject();
		// Plots Integrand in red over [xmin, xmax] with Npoints points, using x as the variable.
		// The other two curves share the same points, min and max bindings, so all three use the
		// same grid.
		IntegrandCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlAnalyticCurve2D(), "IntegrandCurve")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("points","Npoints")
				.setProperty("min","xmin")
				.setProperty("max","xmax")
				.setProperty("variable","x")
				.setProperty("functionx","x")
				.setProperty("functiony","%Integrand%")
				.setProperty("javaSyntax","true")
				.setProperty("lineColor","RED")
				.getObject();
		// Plots the ImportanceProb string in blue on the same grid. Both visible and measured
		// follow DoImportanceSampling, so when it is false the curve is hidden and left out of
		// autoscaling.
		ImportanceCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlAnalyticCurve2D(), "ImportanceCurve")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("points","Npoints")
				.setProperty("min","xmin")
				.setProperty("max","xmax")
				.setProperty("variable","x")
				.setProperty("functionx","x")
				.setProperty("functiony","%ImportanceProb%")
				.setProperty("javaSyntax","true")
				.setProperty("visible","DoImportanceSampling")
				.setProperty("measured","DoImportanceSampling")
				.setProperty("lineColor","BLUE")
				.getObject();
		// The view does not divide the other two curves. It plots whatever expression text the
		// model holds in IntegrandOverImportance.
		fOverpCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlAnalyticCurve2D(), "fOverpCurve")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("points","Npoints")
				.setProperty("min","xmin")
				.setProperty("max","xmax")
				.setProperty("variable","x")
				.setProperty("functionx","x")
				.setProperty("functiony","%IntegrandOverImportance%")
				.setProperty("javaSyntax","true")
				.setProperty("visible","DoImportanceSampling")
				.setProperty("measured","DoImportanceSampling")
				.setProperty("lineColor","64,192,0")
				.getObject();
		// measured is false, so the sample markers do not count toward the autoscaled range.
		// clearAtInput is true here, while both run histograms set it false.
		ImportanceSampleTrace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "ImportanceSampleTrace")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("menuName","Importance Sampling Step")
				.setProperty("visible","ShowImportanceSampling")
				.setProperty("measured","false")
				.setProperty("clearAtInput","true")
				.setProperty("norepeat","false")
				.setProperty("connected","false")
				.setProperty("color","BLUE")
				.setProperty("style","POST")
				.setProperty("markersize","4")
				.setProperty("secondaryColor","BLUE")
				.getObject();
		// Same settings as ImportanceSampleTrace, but black and tied to ShowSampleMean.
		SampleMeanSampleTrace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "SampleMeanSampleTrace")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("menuName","Sample Mean Step")
				.setProperty("visible","ShowSampleMean")
				.setProperty("measured","false")
				.setProperty("clearAtInput","true")
				.setProperty("norepeat","false")
				.setProperty("connected","false")
				.setProperty("color","BLACK")
				.setProperty("style","POST")
				.setProperty("markersize","4")
				.setProperty("secondaryColor","BLACK")
				.getObject();
		ShowSamplingSelectionPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ShowSamplingSelectionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","PlotsPanel")
				.setProperty("layout","FLOW:center,15,0")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		DisplayLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "DisplayLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ShowSamplingSelectionPanel")
				.setProperty("text","Display: ")
				.getObject();
		// Bound to ShowSampleMean and visible only while DoSampleMean is true.
		// ShowImportanceSample below is bound to its own variable, ShowImportanceSampling.
		ShowSampleMean = (javax.swing.JRadioButton) addElement(new ControlRadioButton(), "ShowSampleMean")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ShowSamplingSelectionPanel")
				.setProperty("variable","ShowSampleMean")
				.setProperty("selected","true")
				.setProperty("text","Sample Mean Steps")
				.setProperty("visible","DoSampleMean")
				.getObject();
		ShowImportanceSample = (javax.swing.JRadioButton) addElement(new ControlRadioButton(), "ShowImportanceSample")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","ShowSamplingSelectionPanel")
				.setProperty("variable","ShowImportanceSampling")
				.setProperty("selected","false")
				.setProperty("text","Importance Sampling Steps")
				.setProperty("visible","DoImportanceSampling")
				.getObject();
		ImportancePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportancePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","MainFrame")
				.setProperty("layout","VBOX")
				.getObject();
		// The size setting is 0,20. This panel and the two panels after it share the pale yellow
		// background and hide together with DoImportanceSampling.
		ImportanceSamplingLabelPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceSamplingLabelPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportancePanel")
				.setProperty("layout","BORDER:20,2")
				.setProperty("visible","DoImportanceSampling")
				.setProperty("size","0,20")
				.setProperty("background","255,255,192,255")
				.getObject();
		ImportanceSamplingLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceSamplingLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportanceSamplingLabelPanel")
				.setProperty("text","Importance Sampling Input:")
				.setProperty("alignment","CENTER")
				.setProperty("font","Monospaced,BOLD,18")
				.getObject();
		ImportanceFunctionPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceFunctionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportancePanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("visible","DoImportanceSampling")
				.setProperty("size","0,90")
				.setProperty("background","255,255,192,255")
				.getObject();
		ImportanceFunctionInstructionPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceFunctionInstructionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceFunctionPanel")
				.setProperty("layout","FLOW:center,0,0")
				.getObject();
		ImportanceLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportanceFunctionInstructionPanel")
				.setProperty("text","Enter an easily sampled distribution matching f(x)'s main features:")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		ImportanceFunctionInputPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceFunctionInputPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceFunctionPanel")
				.setProperty("layout","FLOW:center,5,0")
				.getObject();
		ImportanceNameLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceNameLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportanceFunctionInputPanel")
				.setProperty("text"," p(x) = ")
				.setProperty("foreground","BLUE")
				.setProperty("font","Monospaced,BOLD,16")
				.getObject();
		// p(x) entry bound to ImportanceProb, the same string ImportanceCurve plots. As with
		// IntegrandFunction, its editable state and its action come from model methods.
		ImportanceDistrFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new ControlFunction(), "ImportanceDistrFunction")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","ImportanceFunctionInputPanel")
				.setProperty("variable","%ImportanceProb%")
				.setProperty("independent","x")
				.setProperty("editable","%_model._method_for_ImportanceDistrFunction_editable()%")
				.setProperty("javaSyntax","true")
				.setProperty("action","_model._method_for_ImportanceDistrFunction_action()")
				.setProperty("columns","30")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		SpacerPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "SpacerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceFunctionInputPanel")
				.setProperty("layout","border")
				.setProperty("size","30,10")
				.getObject();
		// Bound to CheckNorm, with no action of its own. Its enabled state comes from a model
		// method.
		CheckNormRadioButton = (javax.swing.JRadioButton) addElement(new ControlRadioButton(), "CheckNormRadioButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceFunctionInputPanel")
				.setProperty("variable","CheckNorm")
				.setProperty("selected","false")
				.setProperty("text"," Require Normalisation")
				.setProperty("enabled","%_model._method_for_CheckNormRadioButton_enabled()%")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		TransformationFunctionPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "TransformationFunctionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportancePanel")
				.setProperty("layout","FLOW:center,0,4")
				.setProperty("visible","DoImportanceSampling")
				.setProperty("size","0,95")
				.setProperty("background","255,255,192,255")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		TransformationFunctionInstructionPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "TransformationFunctionInstructionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","TransformationFunctionPanel")
				.setProperty("layout","FLOW:center,0,0")
				.getObject();
		TransformLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "TransformLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","TransformationFunctionInstructionPanel")
				.setProperty("text","Enter transformation law for p(x) from uniform y in [0,1):")
				.getObject();
		TransformationFunctionInputPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "TransformationFunctionInputPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","TransformationFunctionPanel")
				.setProperty("layout","FLOW:center,0,5")
				.getObject();
		TransformNameLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "TransformNameLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","TransformationFunctionInputPanel")
				.setProperty("text"," x(y) = ")
				.getObject();

		// Element creation continues in createControl50, then createControl100 and
		// createControl150, each calling the next at its end. Together they run as one sequence in
		// the same order.
		createControl50();
	}

	/**
	 * Auxiliary method to create the remaining elements of this view.
	 */
	private void createControl50() {
		// Unlike the other two function fields, its independent variable is y, matching the label
		// that asks for x(y) from a uniform y in [0,1).
		TransformationFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new ControlFunction(), "TransformationFunction")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","TransformationFunctionInputPanel")
				.setProperty("variable","%TransformationFunction%")
				.setProperty("independent","y")
				.setProperty("editable","%_model._method_for_TransformationFunction_editable()%")
				.setProperty("javaSyntax","true")
				.setProperty("action","_model._method_for_TransformationFunction_action()")
				.setProperty("columns","30")
				.setProperty("background","WHITE")
				.getObject();
		// GRID 4,1 gives one column of four rows. They are filled in order by the four children
		// given parent StartPanel: ParameterPanel, ImportanceNormWarningPanel, ButtonPanel and
		// SpeedPanel.
		StartPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "StartPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","MainFrame")
				.setProperty("layout","GRID:4,1,0,0")
				.setProperty("size","730,190")
				.setProperty("borderType","LINE")
				.setProperty("background","ORANGE")
				.setProperty("foreground","BLACK")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		ParameterPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ParameterPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","StartPanel")
				.setProperty("layout","FLOW:center,20,0")
				.getObject();
		// Visible according to a model method, as is RunsPanel. ProgressPanel beside them follows
		// RunsInProgress instead.
		TrialsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "TrialsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ParameterPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("visible","%_model._method_for_TrialsPanel_visible()%")
				.getObject();
		TrialsLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "TrialsLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","TrialsPanel")
				.setProperty("text","Trials per Run: ")
				.getObject();
		// Bound to the int NTrials with the integer pattern ###, and its action names a model
		// method. NTrials is also the maximum of TrialsCompletedBar.
		TrialsField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "TrialsField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","TrialsPanel")
				.setProperty("variable","NTrials")
				.setProperty("format","###")
				.setProperty("editable","true")
				.setProperty("action","_model._method_for_TrialsField_action()")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		RunsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "RunsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ParameterPanel")
				.setProperty("layout","FLOW:center,0,10")
				.setProperty("visible","%_model._method_for_RunsPanel_visible()%")
				.getObject();
		RunsLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "RunsLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","RunsPanel")
				.setProperty("text","Number of Runs: ")
				.getObject();
		RunsField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "RunsField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","RunsPanel")
				.setProperty("variable","NRuns")
				.setProperty("format","###")
				.setProperty("editable","true")
				.setProperty("action","_model._method_for_RunsField_action()")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		ProgressPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ProgressPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ParameterPanel")
				.setProperty("layout","FLOW:center,0,8")
				.setProperty("visible","RunsInProgress")
				.setProperty("background","ORANGE")
				.getObject();
		TrialsCompletedLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "TrialsCompletedLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ProgressPanel")
				.setProperty("text","Trials Completed: ")
				.getObject();
		// Shows TrialCounter between 0.0 and NTrials. With NTrials = 1000 and TrialCounter = 250,
		// the bar is one quarter full. Because maximum is bound to NTrials, changing the trials
		// per run rescales the bar.
		TrialsCompletedBar = (org.colos.ejs.library.control.swing.JProgressBarDouble) addElement(new ControlBar(), "TrialsCompletedBar")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ProgressPanel")
				.setProperty("variable","TrialCounter")
				.setProperty("minimum","0.0")
				.setProperty("maximum","NTrials")
				.setProperty("format","##")
				.setProperty("size","120,20")
				.setProperty("background","WHITE")
				.getObject();
		CurrentLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "CurrentLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ProgressPanel")
				.setProperty("text"," in Run ")
				.getObject();
		// Read-only. Its value comes from a model method rather than straight from RunCounter, and
		// together with TotalRunsField it reads as run X of NRuns.
		RunCounterField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "RunCounterField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ProgressPanel")
				.setProperty("variable","%_model._method_for_RunCounterField_variable()%")
				.setProperty("format","##")
				.setProperty("editable","false")
				.setProperty("columns","4")
				.setProperty("background","WHITE")
				.getObject();
		OfLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "OfLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ProgressPanel")
				.setProperty("text"," of ")
				.getObject();
		TotalRunsField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "TotalRunsField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ProgressPanel")
				.setProperty("variable","NRuns")
				.setProperty("format","###")
				.setProperty("editable","false")
				.setProperty("columns","4")
				.setProperty("background","WHITE")
				.getObject();
		// Visible only with DoImportanceSampling. Both normalisation messages inside it therefore
		// stay hidden when importance sampling is off, whatever ImportanceProbNormFlag holds.
		ImportanceNormWarningPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceNormWarningPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","StartPanel")
				.setProperty("layout","FLOW:center,0,0")
				.setProperty("visible","DoImportanceSampling")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// The warning text and the value field both follow ImportanceProbNormFlag, so they appear
		// and disappear together.
		ImportanceNormalisationWarning = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceNormalisationWarning")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportanceNormWarningPanel")
				.setProperty("text","Caution: p(x) not normalised! Normalisation = ")
				.setProperty("alignment","CENTER")
				.setProperty("visible","ImportanceProbNormFlag")
				.setProperty("foreground","RED")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		ImportanceProbNormField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ImportanceProbNormField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceNormWarningPanel")
				.setProperty("variable","ImportanceProbNorm")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("visible","ImportanceProbNormFlag")
				.setProperty("background","WHITE")
				.setProperty("foreground","RED")
				.getObject();
		// Its visibility comes from a separate model method rather than directly from
		// ImportanceProbNormFlag.
		ImportanceNormalisationLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceNormalisationLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceNormWarningPanel")
				.setProperty("text","Well done: p(x) suitably normalised!")
				.setProperty("visible","%_model._method_for_ImportanceNormalisationLabel_visible()%")
				.setProperty("foreground","0,128,64,255")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		ButtonPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ButtonPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","StartPanel")
				.setProperty("layout","FLOW:center,20,0")
				.getObject();
		// Two-state button bound to _isPaused. The Play text and the actionOn method belong to one
		// state, and Pause and actionOff to the other. It is visible only while CanRun is true.
		StartPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "StartPauseButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ButtonPanel")
				.setProperty("variable","_isPaused")
				.setProperty("visible","CanRun")
				.setProperty("size","90,40")
				.setProperty("textOn","Play")
				.setProperty("actionOn","_model._method_for_StartPauseButton_actionOn()")
				.setProperty("background","LIGHTGRAY")
				.setProperty("textOff","Pause")
				.setProperty("actionOff","_model._method_for_StartPauseButton_actionOff()")
				.setProperty("backgroundOff","LIGHTGRAY")
				.getObject();
		// Visible with CanRun, like the Play/Pause button. Its action is a model method.
		StepButton = (javax.swing.JButton) addElement(new ControlButton(), "StepButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ButtonPanel")
				.setProperty("text","Step")
				.setProperty("action","_model._method_for_StepButton_action()")
				.setProperty("visible","CanRun")
				.setProperty("size","90,40")
				.setProperty("background","LIGHTGRAY")
				.getObject();
		// Has no visible binding, so it stays available when CanRun is false and Play and Step are
		// hidden.
		ResetButton = (javax.swing.JButton) addElement(new ControlButton(), "ResetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ButtonPanel")
				.setProperty("text","Reset")
				.setProperty("action","_model._method_for_ResetButton_action()")
				.setProperty("size","90,40")
				.setProperty("background","LIGHTGRAY")
				.getObject();
		SpeedPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "SpeedPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","StartPanel")
				.setProperty("layout","FLOW:center,20,12")
				.getObject();
		SpeedLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SpeedLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SpeedPanel")
				.setProperty("text","Simulation Speed Control:")
				.getObject();
		// Bound to spd. The minimum is fixed at 1, but the maximum comes from a model method.
		SpeedSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "SpeedSlider")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","SpeedPanel")
				.setProperty("variable","spd")
				.setProperty("minimum","1")
				.setProperty("maximum","%_model._method_for_SpeedSlider_maximum()%")
				.getObject();
		// Separate window with BORDER layout: NRunsPanel north, HistogramContainerPanel center and
		// GaussianFitPanel south. Its visible property follows ShowResults, and it sets no exit
		// property, unlike MainFrame.
		HistogramFrame = (java.awt.Component) addElement(new ControlFrame(), "HistogramFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("waitForReset","true")
				.setProperty("title","1D Importance Sampling & Sample Mean Integration - Histogram Frame")
				.setProperty("layout","BORDER:0,0")
				.setProperty("visible","ShowResults")
				.setProperty("location","4,3")
				.setProperty("size","934,514")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		NRunsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "NRunsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","HistogramFrame")
				.setProperty("layout","FLOW:center,0,10")
				.setProperty("borderType","LINE")
				.setProperty("background","255,255,192,255")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		ResultsLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ResultsLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","NRunsPanel")
				.setProperty("text","Results After ")
				.getObject();
		// Shows the double StatEntries with pattern #####, which has no fraction digits, as N in
		// "Results After N Runs".
		StatEntriesField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "StatEntriesField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","NRunsPanel")
				.setProperty("variable","StatEntries")
				.setProperty("format","#####")
				.setProperty("editable","false")
				.setProperty("columns","6")
				.setProperty("background","WHITE")
				.getObject();
		StatEntriesLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "StatEntriesLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","NRunsPanel")
				.setProperty("text"," Runs:")
				.getObject();
		// HBOX that lays out the sample-mean half, the vertical Separator and the importance half,
		// left to right, in order of addition.
		HistogramContainerPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "HistogramContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","HistogramFrame")
				.setProperty("layout","HBOX")
				.getObject();
		// Hidden when DoSampleMean is false. It uses the same 420,0 size setting as
		// RightContainerPanel.
		LeftContainerPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "LeftContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","HistogramContainerPanel")
				.setProperty("layout","BORDER:0,5")
				.setProperty("visible","DoSampleMean")
				.setProperty("size","420,0")
				.getObject();
		SampleMeanResultsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "SampleMeanResultsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","LeftContainerPanel")
				.setProperty("layout","VBOX")
				.setProperty("background","WHITE")
				.getObject();
		SampleMeanTopRowContainer = (javax.swing.JPanel) addElement(new ControlPanel(), "SampleMeanTopRowContainer")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanResultsPanel")
				.setProperty("layout","FLOW:center,0,5")
				.getObject();
		SampleMeanLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SampleMeanLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","SampleMeanTopRowContainer")
				.setProperty("text","Sample Mean Method")
				.setProperty("font","Monospaced,PLAIN,18")
				.getObject();
		SampleMeanSecondRowContainer = (javax.swing.JPanel) addElement(new ControlPanel(), "SampleMeanSecondRowContainer")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanResultsPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		SampleMeanResultLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SampleMeanResultLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanSecondRowContainer")
				.setProperty("text","Integral = ")
				.getObject();
		// Read-only integral estimate taken from a model method and shown with pattern ##.######,
		// six digits after the point. The error and variance fields below use the same pattern.
		SampleMeanMeanField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "SampleMeanMeanField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","SampleMeanSecondRowContainer")
				.setProperty("variable","%_model._method_for_SampleMeanMeanField_variable()%")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9")
				.getObject();
		SampleMeanErrorLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SampleMeanErrorLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanSecondRowContainer")
				.setProperty("text"," +/- ")
				.getObject();
		SampleMeanErrorField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "SampleMeanErrorField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanSecondRowContainer")
				.setProperty("variable","%_model._method_for_SampleMeanErrorField_variable()%")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9")
				.getObject();
		SampleMeanThirdRowContainer = (javax.swing.JPanel) addElement(new ControlPanel(), "SampleMeanThirdRowContainer")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanResultsPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		SampleMeanVarianceLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SampleMeanVarianceLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanThirdRowContainer")
				.setProperty("text","var(f) = ")
				.getObject();
		SampleMeanVarianceField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "SampleMeanVarianceField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","SampleMeanThirdRowContainer")
				.setProperty("variable","%_model._method_for_SampleMeanVarianceField_variable()%")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9")
				.getObject();
		SampleMeanContainerPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "SampleMeanContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","LeftContainerPanel")
				.setProperty("layout","BORDER:5,5")
				.setProperty("font","Monospaced,PLAIN,12")
				.getObject();
		// GRID 1,2 puts xSamplePanel and intSamplePanel side by side, with 10 as the horizontal
		// gap.
		SampleMeanPlotContainerPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "SampleMeanPlotContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","SampleMeanContainerPanel")
				.setProperty("layout","GRID:1,2,10,0")
				.getObject();
		xSamplePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "xSamplePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanPlotContainerPanel")
				.setProperty("layout","BORDER:5,5")
				.getObject();
		// autoscaleX is false and the x range is fixed to [xmin, xmax], so the sampled positions
		// always show against the whole integration interval. Only y autoscales.
		xSampleMeanHistogramPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "xSampleMeanHistogramPlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","xSamplePanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","true")
				.setProperty("minimumX","xmin")
				.setProperty("maximumX","xmax")
				.setProperty("menuName","Sample Mean x Histogram Plotting Panel")
				.setProperty("title","Sampling in Latest Run")
				.setProperty("titleFont","Monospaced,PLAIN,14")
				.setProperty("titleX","x")
				.setProperty("background","WHITE")
				.getObject();
		// discrete and normalized are both false. The bin width follows xSampleMeanBinWidth, which
		// SampleMeanSamplingxBinWidthField edits.
		xSampleMeanTrialHistogram = (org.opensourcephysics.display.Histogram) addElement(new ControlHistogram(), "xSampleMeanTrialHistogram")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","xSampleMeanHistogramPlottingPanel")
				.setProperty("discrete","false")
				.setProperty("normalized","false")
				.setProperty("binWidth","xSampleMeanBinWidth")
				.setProperty("lineColor","WHITE")
				.setProperty("fillColor","BLACK")
				.getObject();

		// Continues in createControl100, which adds the rest of the sample-mean half before
		// building the importance half.
		createControl100();
	}

	/**
	 * Auxiliary method to create the remaining elements of this view.
	 */
	private void createControl100() {
		SampleMeanxBinPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "SampleMeanxBinPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","xSamplePanel")
				.setProperty("layout","FLOW:center,5,5")
				.setProperty("font","Monospaced,PLAIN,14")
				.getObject();
		SampleMeanSamplingxBinWidthLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SampleMeanSamplingxBinWidthLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","SampleMeanxBinPanel")
				.setProperty("text","Bin Width: ")
				.getObject();
		// Edits xSampleMeanBinWidth, the same variable xSampleMeanTrialHistogram uses as binWidth,
		// and names the model action for this field.
		SampleMeanSamplingxBinWidthField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "SampleMeanSamplingxBinWidthField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanxBinPanel")
				.setProperty("variable","xSampleMeanBinWidth")
				.setProperty("editable","true")
				.setProperty("action","_model._method_for_SampleMeanSamplingxBinWidthField_action()")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		intSamplePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "intSamplePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanPlotContainerPanel")
				.setProperty("layout","BORDER:5,5")
				.getObject();
		// Both axes autoscale here, unlike the x histogram, since per-run integral values are not
		// bounded by xmin and xmax.
		SampleMeanRunHistogramPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "SampleMeanRunHistogramPlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","intSamplePanel")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","Sample Mean Run Histogram Plotting Panel")
				.setProperty("title","Run Results")
				.setProperty("titleFont","Monospaced,PLAIN,14")
				.setProperty("titleX","Integral")
				.setProperty("background","WHITE")
				.getObject();
		// clearAtInput is false and binStyle is BIN. The bin width follows ISampleMeanBinWidth.
		SampleMeanRunHistogram = (org.opensourcephysics.display.Histogram) addElement(new ControlHistogram(), "SampleMeanRunHistogram")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanRunHistogramPlottingPanel")
				.setProperty("clearAtInput","false")
				.setProperty("discrete","false")
				.setProperty("normalized","false")
				.setProperty("binWidth","ISampleMeanBinWidth")
				.setProperty("binStyle","BIN")
				.setProperty("lineColor","WHITE")
				.setProperty("fillColor","RED")
				.getObject();
		// Plots A/(sqrt(2π)σ)·exp(−(t−μ)²/(2σ²)) over Npoints points, with A, σ and μ from
		// SampleMeanGaussianNormalisation, SampleMeanGaussianSigma and SampleMeanGaussianAverage.
		// With A = 1, σ = 1 and μ = 0, the peak at t = 0 is about 0.3989 and t = 1 gives about
		// 0.2420. The area under the curve is A. measured is false, so the curve does not affect
		// the autoscaled range. σ = 0 makes the formula divide by zero.
		SampleMeanGaussianAnalyticCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlAnalyticCurve2D(), "SampleMeanGaussianAnalyticCurve")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanRunHistogramPlottingPanel")
				.setProperty("points","Npoints")
				.setProperty("variable","t")
				.setProperty("functionx","t")
				.setProperty("functiony","SampleMeanGaussianNormalisation/Math.sqrt(2.*Math.PI)/SampleMeanGaussianSigma*Math.exp(-Math.pow(t-SampleMeanGaussianAverage,2.)/2./Math.pow(SampleMeanGaussianSigma,2.))")
				.setProperty("javaSyntax","true")
				.setProperty("visible","ShowGaussians")
				.setProperty("measured","false")
				.setProperty("lineColor","BLACK")
				.setProperty("lineWidth","2")
				.getObject();
		SampleMeanIBinPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "SampleMeanIBinPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","intSamplePanel")
				.setProperty("layout","FLOW:center,5,5")
				.setProperty("font","Monospaced,PLAIN,14")
				.getObject();
		SampleMeanSamplingIBinWidthLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SampleMeanSamplingIBinWidthLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","SampleMeanIBinPanel")
				.setProperty("text","Bin Width: ")
				.getObject();
		// Edits ISampleMeanBinWidth, the binWidth of SampleMeanRunHistogram, and names the model
		// action for this field.
		SampleMeanSamplingIBinWidthField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "SampleMeanSamplingIBinWidthField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanIBinPanel")
				.setProperty("variable","ISampleMeanBinWidth")
				.setProperty("editable","true")
				.setProperty("action","_model._method_for_SampleMeanSamplingIBinWidthField_action()")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		// Row of A, σ and μ fields, shown only with ShowGaussians. Each field edits its Gaussian
		// variable directly, with no action method.
		SampleMeanGaussianParameterPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "SampleMeanGaussianParameterPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","SampleMeanContainerPanel")
				.setProperty("layout","FLOW:center,5,5")
				.setProperty("visible","ShowGaussians")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,14")
				.getObject();
		SampleMeanNormLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SampleMeanNormLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanGaussianParameterPanel")
				.setProperty("text","A: ")
				.getObject();
		// Edits A, with pattern #.#####. A multiplies the whole formula, so doubling A doubles the
		// curve height at every t.
		SampleMeanNormField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "SampleMeanNormField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanGaussianParameterPanel")
				.setProperty("variable","SampleMeanGaussianNormalisation")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		SampleMeanSigmaLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SampleMeanSigmaLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanGaussianParameterPanel")
				.setProperty("text","$\\sigma$: ")
				.getObject();
		// Edits σ. The formula divides by σ once and squares it only in the exponent. A negative σ
		// therefore flips the curve below the axis while its width stays |σ|.
		SampleMeanSigmaField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "SampleMeanSigmaField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanGaussianParameterPanel")
				.setProperty("variable","SampleMeanGaussianSigma")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		SampleMeanAverageLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "SampleMeanAverageLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanGaussianParameterPanel")
				.setProperty("text","$\\mu$: ")
				.getObject();
		// Edits μ, the t where the curve peaks. Changing μ by 0.1 shifts the whole curve by 0.1
		// along the integral axis.
		SampleMeanAverageField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "SampleMeanAverageField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SampleMeanGaussianParameterPanel")
				.setProperty("variable","SampleMeanGaussianAverage")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		// Vertical line between the two result halves in the HBOX.
		Separator = (javax.swing.JSeparator) addElement(new ControlSeparator(), "Separator")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","HistogramContainerPanel")
				.setProperty("orientation","VERTICAL")
				.setProperty("foreground","BLACK")
				.getObject();
		// Importance half of the histogram frame, hidden when DoImportanceSampling is false. The
		// elements under it mirror the sample-mean half, using the Imp variables.
		RightContainerPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "RightContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","HistogramContainerPanel")
				.setProperty("layout","BORDER:0,5")
				.setProperty("visible","DoImportanceSampling")
				.setProperty("size","420,0")
				.getObject();
		ImportanceResultsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceResultsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","RightContainerPanel")
				.setProperty("layout","VBOX")
				.setProperty("background","WHITE")
				.getObject();
		ImportanceTopRowContainer = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceTopRowContainer")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceResultsPanel")
				.setProperty("layout","FLOW:center,0,5")
				.getObject();
		ImportanceSamplingTitleLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceSamplingTitleLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportanceTopRowContainer")
				.setProperty("text","Importance Sampling Method")
				.setProperty("font","Monospaced,PLAIN,18")
				.getObject();
		ImportanceSecondRowContainer = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceSecondRowContainer")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceResultsPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		ImportanceSamplingResultLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceSamplingResultLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportanceSecondRowContainer")
				.setProperty("text","Integral = ")
				.getObject();
		// Integral estimate for importance sampling, taken from a model method. This field and the
		// error field below set a white background, which the sample-mean result fields do not.
		ImportanceSamplingMeanField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ImportanceSamplingMeanField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceSecondRowContainer")
				.setProperty("variable","%_model._method_for_ImportanceSamplingMeanField_variable()%")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9")
				.setProperty("background","WHITE")
				.getObject();
		ImportanceSamplingErrorLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceSamplingErrorLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceSecondRowContainer")
				.setProperty("text"," +/- ")
				.getObject();
		ImportanceSamplingErrorField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ImportanceSamplingErrorField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceSecondRowContainer")
				.setProperty("variable","%_model._method_for_ImportanceSamplingErrorField_variable()%")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9")
				.setProperty("background","WHITE")
				.getObject();
		ImportanceThirdRowContainer = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceThirdRowContainer")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceResultsPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		ImportanceVarianceLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceVarianceLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceThirdRowContainer")
				.setProperty("text","var(f/p) = ")
				.getObject();
		// var(f/p) taken from a model method, with the same pattern and columns as the sample-mean
		// variance field.
		ImportanceVarianceField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ImportanceVarianceField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportanceThirdRowContainer")
				.setProperty("variable","%_model._method_for_ImportanceVarianceField_variable()%")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9")
				.getObject();
		ImportanceContainerPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","RightContainerPanel")
				.setProperty("layout","BORDER:5,5")
				.setProperty("font","Monospaced,PLAIN,12")
				.getObject();
		ImportancePlotContainerPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportancePlotContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportanceContainerPanel")
				.setProperty("layout","GRID:1,2,10,0")
				.getObject();
		xImportancePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "xImportancePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportancePlotContainerPanel")
				.setProperty("layout","BORDER:5,5")
				.getObject();
		// Fixed x range [xmin, xmax], as for the sample-mean x histogram, so both halves plot
		// sampled x against the same interval.
		xImportanceHistogramPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "xImportanceHistogramPlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","xImportancePanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","true")
				.setProperty("minimumX","xmin")
				.setProperty("maximumX","xmax")
				.setProperty("menuName","Importance Sampling x Histogram Plotting Panel")
				.setProperty("title","Sampling in Latest Run")
				.setProperty("titleFont","Monospaced,PLAIN,14")
				.setProperty("titleX","x")
				.setProperty("background","WHITE")
				.getObject();
		xImportanceTrialHistogram = (org.opensourcephysics.display.Histogram) addElement(new ControlHistogram(), "xImportanceTrialHistogram")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","xImportanceHistogramPlottingPanel")
				.setProperty("discrete","false")
				.setProperty("normalized","false")
				.setProperty("binWidth","xImpBinWidth")
				.setProperty("lineColor","WHITE")
				.setProperty("fillColor","BLUE")
				.getObject();
		ImportancexBinPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportancexBinPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","xImportancePanel")
				.setProperty("layout","FLOW:center,5,5")
				.setProperty("font","Monospaced,PLAIN,14")
				.getObject();
		ImportanceSamplingxBinWidthLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceSamplingxBinWidthLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","ImportancexBinPanel")
				.setProperty("text","Bin Width: ")
				.getObject();
		// Edits xImpBinWidth, the binWidth of xImportanceTrialHistogram.
		ImportanceSamplingxBinWidthField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ImportanceSamplingxBinWidthField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportancexBinPanel")
				.setProperty("variable","xImpBinWidth")
				.setProperty("editable","true")
				.setProperty("action","_model._method_for_ImportanceSamplingxBinWidthField_action()")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		intImportancePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "intImportancePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportancePlotContainerPanel")
				.setProperty("layout","BORDER:5,5")
				.getObject();
		ImportanceRunHistogramPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "ImportanceRunHistogramPlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","intImportancePanel")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","Importance Run Histogram Plotting Panel")
				.setProperty("title","Run Results")
				.setProperty("titleFont","Monospaced,PLAIN,14")
				.setProperty("titleX","Integral")
				.setProperty("background","WHITE")
				.getObject();
		// Per-run integral estimates for importance sampling, binned by IImpBinWidth. Otherwise it
		// is set up like SampleMeanRunHistogram.
		ImportanceRunHistogram = (org.opensourcephysics.display.Histogram) addElement(new ControlHistogram(), "ImportanceRunHistogram")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceRunHistogramPlottingPanel")
				.setProperty("clearAtInput","false")
				.setProperty("discrete","false")
				.setProperty("normalized","false")
				.setProperty("binWidth","IImpBinWidth")
				.setProperty("binStyle","BIN")
				.setProperty("lineColor","WHITE")
				.setProperty("fillColor","RED")
				.getObject();
		// Same Gaussian form as SampleMeanGaussianAnalyticCurve, but drawn in blue from
		// ImpGaussianNormalisation, ImpGaussianSigma and ImpGaussianAverage. With A = 2, σ = 0.5
		// and μ = 1, it peaks at t = 1 with height 2/(sqrt(2π)·0.5), about 1.596.
		ImportanceGaussianAnalyticCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlAnalyticCurve2D(), "ImportanceGaussianAnalyticCurve")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceRunHistogramPlottingPanel")
				.setProperty("points","Npoints")
				.setProperty("variable","t")
				.setProperty("functionx","t")
				.setProperty("functiony","ImpGaussianNormalisation/Math.sqrt(2.*Math.PI)/ImpGaussianSigma*Math.exp(-Math.pow(t-ImpGaussianAverage,2.)/2./Math.pow(ImpGaussianSigma,2.))")
				.setProperty("javaSyntax","true")
				.setProperty("visible","ShowGaussians")
				.setProperty("measured","false")
				.setProperty("lineColor","BLUE")
				.setProperty("lineWidth","2")
				.getObject();
		ImportanceIBinPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceIBinPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","intImportancePanel")
				.setProperty("layout","FLOW:center,5,5")
				.setProperty("font","Monospaced,PLAIN,14")
				.getObject();
		ImportanceSamplingIBinWidthLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceSamplingIBinWidthLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ImportanceIBinPanel")
				.setProperty("text","Bin Width: ")
				.getObject();
		// Edits IImpBinWidth, the binWidth of ImportanceRunHistogram.
		ImportanceSamplingIBinWidthField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ImportanceSamplingIBinWidthField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceIBinPanel")
				.setProperty("variable","IImpBinWidth")
				.setProperty("editable","true")
				.setProperty("action","_model._method_for_ImportanceSamplingIBinWidthField_action()")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		// Same role as SampleMeanGaussianParameterPanel, and also follows ShowGaussians.
		ImportanceGaussianParameterPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "ImportanceGaussianParameterPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","ImportanceContainerPanel")
				.setProperty("layout","FLOW:center,5,5")
				.setProperty("visible","ShowGaussians")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,14")
				.getObject();
		ImportanceNormLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceNormLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceGaussianParameterPanel")
				.setProperty("text","A: ")
				.getObject();
		ImportanceNormField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ImportanceNormField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceGaussianParameterPanel")
				.setProperty("variable","ImpGaussianNormalisation")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		ImportanceSigmaLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceSigmaLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceGaussianParameterPanel")
				.setProperty("text","$\\sigma$: ")
				.getObject();
		ImportanceSigmaField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ImportanceSigmaField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceGaussianParameterPanel")
				.setProperty("variable","ImpGaussianSigma")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();

		// The last helper, createControl150, finishes the importance Gaussian row and adds the
		// bottom panel of the histogram frame.
		createControl150();
	}

	/**
	 * Auxiliary method to create the remaining elements of this view.
	 */
	private void createControl150() {
		ImportanceAverageLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ImportanceAverageLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceGaussianParameterPanel")
				.setProperty("text","$\\mu$: ")
				.getObject();
		// Edits μ of the importance Gaussian, the t where the blue curve peaks.
		ImportanceAverageField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ImportanceAverageField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ImportanceGaussianParameterPanel")
				.setProperty("variable","ImpGaussianAverage")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.getObject();
		// South part of HistogramFrame. It has no visible binding and holds the ShowGaussians
		// switch and the formula label.
		GaussianFitPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "GaussianFitPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","HistogramFrame")
				.setProperty("layout","BORDER:0,0")
				.setProperty("borderType","LINE")
				.setProperty("background","255,255,192,255")
				.getObject();
		GaussianSelectionPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "GaussianSelectionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","GaussianFitPanel")
				.setProperty("layout","FLOW:center,0,5")
				.getObject();
		// Bound to ShowGaussians, with no selected default and no action. Its state therefore
		// comes from the model value that propagateValues pushes.
		ShowGaussiansRadioButton = (javax.swing.JRadioButton) addElement(new ControlRadioButton(), "ShowGaussiansRadioButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","GaussianSelectionPanel")
				.setProperty("variable","ShowGaussians")
				.setProperty("text"," Match Gaussians to Integral Run Results:")
				.getObject();
		FormulaPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "FormulaPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","GaussianFitPanel")
				.setProperty("layout","FLOW:center,0,5")
				.getObject();
		GaussianLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "GaussianLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","FormulaPanel")
				.setProperty("text","A /(sqrt(2$\\pi$)$\\sigma$) * exp[-(I - $\\mu$)^2/(2$\\sigma$^2)]")
				.setProperty("alignment","CENTER")
				.getObject();
	}

	/**
	 * Restores each element's fixed properties by name, then clears every block flag and calls the
	 * superclass reset. Only literal settings are applied again. Bindings to model variables and
	 * methods, such as variable, visible, min, max and the actions, are not set again here, and
	 * neither are MainFrame's location and size.
	 */
	@Override
	public void reset() {
		// visible is set to true again here, while HistogramFrame's visibility is left to its
		// ShowResults binding.
		getElement("MainFrame")
				.setProperty("title","1D Importance Sampling & Sample Mean Integration - Main Frame")
				.setProperty("visible","true")
				.setProperty("background","WHITE");
		getElement("InputPanel")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("IntegrandPropertiesPanel")
				.setProperty("background","255,255,192");
		getElement("IntegrandFunctionPanel")
				.setProperty("background","255,255,192");
		getElement("IntegrandLabel")
				.setProperty("text","Integrand : ");
		getElement("IntegrandNameLabel")
				.setProperty("text"," f(x) =  ")
				.setProperty("foreground","RED")
				.setProperty("font","Monospaced,BOLD,16");
		getElement("IntegrandFunction")
				.setProperty("independent","x")
				.setProperty("javaSyntax","true")
				.setProperty("columns","30")
				.setProperty("background","WHITE");
		getElement("XRangeInputPanel")
				.setProperty("background","255,255,192");
		getElement("MinXLabel")
				.setProperty("text","  with x in the interval  [ ");
		getElement("MinXField")
				.setProperty("background","WHITE");
		getElement("MaxXLabel")
				.setProperty("text"," , ");
		getElement("MaxXField")
				.setProperty("background","WHITE");
		getElement("XRangeLabel")
				.setProperty("text"," ]");
		getElement("SelectionPanel")
				.setProperty("background","255,255,192");
		getElement("SelectionLabel")
				.setProperty("text","Perform MC Integration by");
		getElement("SampleMeanCheckBox")
				.setProperty("selected","true")
				.setProperty("text"," Sample Mean");
		getElement("ImportanceSamplingCheckBox")
				.setProperty("selected","false")
				.setProperty("text"," Importance Sampling");
		// Elements with no literal settings are only looked up by name. Nothing is set on them.
		getElement("PlotsPanel");
		getElement("TitlePanel")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,BOLD,18");
		getElement("fLabel")
				.setProperty("text","f(x)")
				.setProperty("foreground","RED");
		getElement("pLabel")
				.setProperty("text"," p(x) ")
				.setProperty("foreground","BLUE");
		getElement("f_pLabel")
				.setProperty("text","f(x)/p(x)")
				.setProperty("foreground","64,192,0");
		// Autoscaling is switched back on for both axes, along with titles and font.
		getElement("PlottingPanel")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","Function Plotting Panel")
				.setProperty("titleX","x")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,14");
		// functiony is not set again, so the curve keeps plotting the current Integrand string.
		// points, min and max likewise stay bound to Npoints, xmin and xmax.
		getElement("IntegrandCurve")
				.setProperty("variable","x")
				.setProperty("functionx","x")
				.setProperty("javaSyntax","true")
				.setProperty("lineColor","RED");
		getElement("ImportanceCurve")
				.setProperty("variable","x")
				.setProperty("functionx","x")
				.setProperty("javaSyntax","true")
				.setProperty("lineColor","BLUE");
		getElement("fOverpCurve")
				.setProperty("variable","x")
				.setProperty("functionx","x")
				.setProperty("javaSyntax","true")
				.setProperty("lineColor","64,192,0");
		// The style, colour and measured settings are applied again. visible stays bound to
		// ShowImportanceSampling.
		getElement("ImportanceSampleTrace")
				.setProperty("menuName","Importance Sampling Step")
				.setProperty("measured","false")
				.setProperty("clearAtInput","true")
				.setProperty("norepeat","false")
				.setProperty("connected","false")
				.setProperty("color","BLUE")
				.setProperty("style","POST")
				.setProperty("markersize","4")
				.setProperty("secondaryColor","BLUE");
		getElement("SampleMeanSampleTrace")
				.setProperty("menuName","Sample Mean Step")
				.setProperty("measured","false")
				.setProperty("clearAtInput","true")
				.setProperty("norepeat","false")
				.setProperty("connected","false")
				.setProperty("color","BLACK")
				.setProperty("style","POST")
				.setProperty("markersize","4")
				.setProperty("secondaryColor","BLACK");
		getElement("ShowSamplingSelectionPanel")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("DisplayLabel")
				.setProperty("text","Display: ");
		getElement("ShowSampleMean")
				.setProperty("selected","true")
				.setProperty("text","Sample Mean Steps");
		getElement("ShowImportanceSample")
				.setProperty("selected","false")
				.setProperty("text","Importance Sampling Steps");
		getElement("ImportancePanel");
		getElement("ImportanceSamplingLabelPanel")
				.setProperty("size","0,20")
				.setProperty("background","255,255,192,255");
		getElement("ImportanceSamplingLabel")
				.setProperty("text","Importance Sampling Input:")
				.setProperty("alignment","CENTER")
				.setProperty("font","Monospaced,BOLD,18");
		getElement("ImportanceFunctionPanel")
				.setProperty("size","0,90")
				.setProperty("background","255,255,192,255");
		getElement("ImportanceFunctionInstructionPanel");
		getElement("ImportanceLabel")
				.setProperty("text","Enter an easily sampled distribution matching f(x)'s main features:")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("ImportanceFunctionInputPanel");
		getElement("ImportanceNameLabel")
				.setProperty("text"," p(x) = ")
				.setProperty("foreground","BLUE")
				.setProperty("font","Monospaced,BOLD,16");
		// The binding to ImportanceProb and the editable and action methods are left as they are.
		// Only layout, colour and font settings are restored.
		getElement("ImportanceDistrFunction")
				.setProperty("independent","x")
				.setProperty("javaSyntax","true")
				.setProperty("columns","30")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("SpacerPanel")
				.setProperty("size","30,10");
		getElement("CheckNormRadioButton")
				.setProperty("selected","false")
				.setProperty("text"," Require Normalisation")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("TransformationFunctionPanel")
				.setProperty("size","0,95")
				.setProperty("background","255,255,192,255")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("TransformationFunctionInstructionPanel");
		getElement("TransformLabel")
				.setProperty("text","Enter transformation law for p(x) from uniform y in [0,1):");
		getElement("TransformationFunctionInputPanel");
		getElement("TransformNameLabel")
				.setProperty("text"," x(y) = ");
		getElement("TransformationFunction")
				.setProperty("independent","y")
				.setProperty("javaSyntax","true")
				.setProperty("columns","30")
				.setProperty("background","WHITE");
		getElement("StartPanel")
				.setProperty("size","730,190")
				.setProperty("borderType","LINE")
				.setProperty("background","ORANGE")
				.setProperty("foreground","BLACK")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("ParameterPanel");
		getElement("TrialsPanel");
		getElement("TrialsLabel")
				.setProperty("text","Trials per Run: ");
		getElement("TrialsField")
				.setProperty("format","###")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("RunsPanel");
		getElement("RunsLabel")
				.setProperty("text","Number of Runs: ");
		getElement("RunsField")
				.setProperty("format","###")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("ProgressPanel")
				.setProperty("background","ORANGE");
		getElement("TrialsCompletedLabel")
				.setProperty("text","Trials Completed: ");
		// minimum returns to 0.0, while maximum stays bound to NTrials.
		getElement("TrialsCompletedBar")
				.setProperty("minimum","0.0")
				.setProperty("format","##")
				.setProperty("size","120,20")
				.setProperty("background","WHITE");
		getElement("CurrentLabel")
				.setProperty("text"," in Run ");
		getElement("RunCounterField")
				.setProperty("format","##")
				.setProperty("editable","false")
				.setProperty("columns","4")
				.setProperty("background","WHITE");
		getElement("OfLabel")
				.setProperty("text"," of ");
		getElement("TotalRunsField")
				.setProperty("format","###")
				.setProperty("editable","false")
				.setProperty("columns","4")
				.setProperty("background","WHITE");
		getElement("ImportanceNormWarningPanel")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("ImportanceNormalisationWarning")
				.setProperty("text","Caution: p(x) not normalised! Normalisation = ")
				.setProperty("alignment","CENTER")
				.setProperty("foreground","RED")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("ImportanceProbNormField")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("background","WHITE")
				.setProperty("foreground","RED");
		getElement("ImportanceNormalisationLabel")
				.setProperty("text","Well done: p(x) suitably normalised!")
				.setProperty("foreground","0,128,64,255")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("ButtonPanel");
		// Texts and backgrounds of both states are restored. The _isPaused binding and the
		// actionOn and actionOff methods stay as created.
		getElement("StartPauseButton")
				.setProperty("size","90,40")
				.setProperty("textOn","Play")
				.setProperty("background","LIGHTGRAY")
				.setProperty("textOff","Pause")
				.setProperty("backgroundOff","LIGHTGRAY");
		getElement("StepButton")
				.setProperty("text","Step")
				.setProperty("size","90,40")
				.setProperty("background","LIGHTGRAY");
		getElement("ResetButton")
				.setProperty("text","Reset")
				.setProperty("size","90,40")
				.setProperty("background","LIGHTGRAY");
		getElement("SpeedPanel");
		getElement("SpeedLabel")
				.setProperty("text","Simulation Speed Control:");
		// Only the fixed minimum of 1 is set again. The maximum from the model method is not
		// applied here.
		getElement("SpeedSlider")
				.setProperty("minimum","1");
		// Title, background and font are restored. Location, size and the ShowResults binding are
		// not set again.
		getElement("HistogramFrame")
				.setProperty("title","1D Importance Sampling & Sample Mean Integration - Histogram Frame")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("NRunsPanel")
				.setProperty("borderType","LINE")
				.setProperty("background","255,255,192,255")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("ResultsLabel")
				.setProperty("text","Results After ");
		getElement("StatEntriesField")
				.setProperty("format","#####")
				.setProperty("editable","false")
				.setProperty("columns","6")
				.setProperty("background","WHITE");
		getElement("StatEntriesLabel")
				.setProperty("text"," Runs:");
		getElement("HistogramContainerPanel");
		getElement("LeftContainerPanel")
				.setProperty("size","420,0");
		getElement("SampleMeanResultsPanel")
				.setProperty("background","WHITE");
		getElement("SampleMeanTopRowContainer");
		getElement("SampleMeanLabel")
				.setProperty("text","Sample Mean Method")
				.setProperty("font","Monospaced,PLAIN,18");
		getElement("SampleMeanSecondRowContainer")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("SampleMeanResultLabel")
				.setProperty("text","Integral = ");
		getElement("SampleMeanMeanField")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9");
		getElement("SampleMeanErrorLabel")
				.setProperty("text"," +/- ");
		getElement("SampleMeanErrorField")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9");
		getElement("SampleMeanThirdRowContainer")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("SampleMeanVarianceLabel")
				.setProperty("text","var(f) = ");
		getElement("SampleMeanVarianceField")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9");
		getElement("SampleMeanContainerPanel")
				.setProperty("font","Monospaced,PLAIN,12");
		getElement("SampleMeanPlotContainerPanel");
		getElement("xSamplePanel");
		getElement("xSampleMeanHistogramPlottingPanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","Sample Mean x Histogram Plotting Panel")
				.setProperty("title","Sampling in Latest Run")
				.setProperty("titleFont","Monospaced,PLAIN,14")
				.setProperty("titleX","x")
				.setProperty("background","WHITE");
		getElement("xSampleMeanTrialHistogram")
				.setProperty("discrete","false")
				.setProperty("normalized","false")
				.setProperty("lineColor","WHITE")
				.setProperty("fillColor","BLACK");
		getElement("SampleMeanxBinPanel")
				.setProperty("font","Monospaced,PLAIN,14");
		getElement("SampleMeanSamplingxBinWidthLabel")
				.setProperty("text","Bin Width: ");
		getElement("SampleMeanSamplingxBinWidthField")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("intSamplePanel");
		getElement("SampleMeanRunHistogramPlottingPanel")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","Sample Mean Run Histogram Plotting Panel")
				.setProperty("title","Run Results")
				.setProperty("titleFont","Monospaced,PLAIN,14")
				.setProperty("titleX","Integral")
				.setProperty("background","WHITE");
		// clearAtInput is set back to false along with the other histogram settings. binWidth
		// stays bound to ISampleMeanBinWidth.
		getElement("SampleMeanRunHistogram")
				.setProperty("clearAtInput","false")
				.setProperty("discrete","false")
				.setProperty("normalized","false")
				.setProperty("binStyle","BIN")
				.setProperty("lineColor","WHITE")
				.setProperty("fillColor","RED");
		// Unlike the upper curves, the Gaussian formula is applied again here, with the same text
		// as in createControl100. Any change to the formula has to be made in both places.
		getElement("SampleMeanGaussianAnalyticCurve")
				.setProperty("variable","t")
				.setProperty("functionx","t")
				.setProperty("functiony","SampleMeanGaussianNormalisation/Math.sqrt(2.*Math.PI)/SampleMeanGaussianSigma*Math.exp(-Math.pow(t-SampleMeanGaussianAverage,2.)/2./Math.pow(SampleMeanGaussianSigma,2.))")
				.setProperty("javaSyntax","true")
				.setProperty("measured","false")
				.setProperty("lineColor","BLACK")
				.setProperty("lineWidth","2");
		getElement("SampleMeanIBinPanel")
				.setProperty("font","Monospaced,PLAIN,14");
		getElement("SampleMeanSamplingIBinWidthLabel")
				.setProperty("text","Bin Width: ");
		getElement("SampleMeanSamplingIBinWidthField")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("SampleMeanGaussianParameterPanel")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,14");
		getElement("SampleMeanNormLabel")
				.setProperty("text","A: ");
		getElement("SampleMeanNormField")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("SampleMeanSigmaLabel")
				.setProperty("text","$\\sigma$: ");
		getElement("SampleMeanSigmaField")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("SampleMeanAverageLabel")
				.setProperty("text","$\\mu$: ");
		getElement("SampleMeanAverageField")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("Separator")
				.setProperty("orientation","VERTICAL")
				.setProperty("foreground","BLACK");
		getElement("RightContainerPanel")
				.setProperty("size","420,0");
		getElement("ImportanceResultsPanel")
				.setProperty("background","WHITE");
		getElement("ImportanceTopRowContainer");
		getElement("ImportanceSamplingTitleLabel")
				.setProperty("text","Importance Sampling Method")
				.setProperty("font","Monospaced,PLAIN,18");
		getElement("ImportanceSecondRowContainer")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("ImportanceSamplingResultLabel")
				.setProperty("text","Integral = ");
		getElement("ImportanceSamplingMeanField")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9")
				.setProperty("background","WHITE");
		getElement("ImportanceSamplingErrorLabel")
				.setProperty("text"," +/- ");
		getElement("ImportanceSamplingErrorField")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9")
				.setProperty("background","WHITE");
		getElement("ImportanceThirdRowContainer")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("ImportanceVarianceLabel")
				.setProperty("text","var(f/p) = ");
		getElement("ImportanceVarianceField")
				.setProperty("format","##.######")
				.setProperty("editable","false")
				.setProperty("columns","9");
		getElement("ImportanceContainerPanel")
				.setProperty("font","Monospaced,PLAIN,12");
		getElement("ImportancePlotContainerPanel");
		getElement("xImportancePanel");
		getElement("xImportanceHistogramPlottingPanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","Importance Sampling x Histogram Plotting Panel")
				.setProperty("title","Sampling in Latest Run")
				.setProperty("titleFont","Monospaced,PLAIN,14")
				.setProperty("titleX","x")
				.setProperty("background","WHITE");
		getElement("xImportanceTrialHistogram")
				.setProperty("discrete","false")
				.setProperty("normalized","false")
				.setProperty("lineColor","WHITE")
				.setProperty("fillColor","BLUE");
		getElement("ImportancexBinPanel")
				.setProperty("font","Monospaced,PLAIN,14");
		getElement("ImportanceSamplingxBinWidthLabel")
				.setProperty("text","Bin Width: ");
		getElement("ImportanceSamplingxBinWidthField")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("intImportancePanel");
		getElement("ImportanceRunHistogramPlottingPanel")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","Importance Run Histogram Plotting Panel")
				.setProperty("title","Run Results")
				.setProperty("titleFont","Monospaced,PLAIN,14")
				.setProperty("titleX","Integral")
				.setProperty("background","WHITE");
		getElement("ImportanceRunHistogram")
				.setProperty("clearAtInput","false")
				.setProperty("discrete","false")
				.setProperty("normalized","false")
				.setProperty("binStyle","BIN")
				.setProperty("lineColor","WHITE")
				.setProperty("fillColor","RED");
		// Same formula text as the importance curve in createControl100. Edit both together.
		getElement("ImportanceGaussianAnalyticCurve")
				.setProperty("variable","t")
				.setProperty("functionx","t")
				.setProperty("functiony","ImpGaussianNormalisation/Math.sqrt(2.*Math.PI)/ImpGaussianSigma*Math.exp(-Math.pow(t-ImpGaussianAverage,2.)/2./Math.pow(ImpGaussianSigma,2.))")
				.setProperty("javaSyntax","true")
				.setProperty("measured","false")
				.setProperty("lineColor","BLUE")
				.setProperty("lineWidth","2");
		getElement("ImportanceIBinPanel")
				.setProperty("font","Monospaced,PLAIN,14");
		getElement("ImportanceSamplingIBinWidthLabel")
				.setProperty("text","Bin Width: ");
		getElement("ImportanceSamplingIBinWidthField")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("ImportanceGaussianParameterPanel")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,14");
		getElement("ImportanceNormLabel")
				.setProperty("text","A: ");
		getElement("ImportanceNormField")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("ImportanceSigmaLabel")
				.setProperty("text","$\\sigma$: ");
		getElement("ImportanceSigmaField")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("ImportanceAverageLabel")
				.setProperty("text","$\\mu$: ");
		getElement("ImportanceAverageField")
				.setProperty("format","#.#####")
				.setProperty("editable","true")
				.setProperty("columns","8")
				.setProperty("background","WHITE");
		getElement("GaussianFitPanel")
				.setProperty("borderType","LINE")
				.setProperty("background","255,255,192,255");
		getElement("GaussianSelectionPanel");
		getElement("ShowGaussiansRadioButton")
				.setProperty("text"," Match Gaussians to Integral Run Results:");
		getElement("FormulaPanel");
		getElement("GaussianLabel")
				.setProperty("text","A /(sqrt(2$\\pi$)$\\sigma$) * exp[-(I - $\\mu$)^2/(2$\\sigma$^2)]")
				.setProperty("alignment","CENTER");
		// Every block flag returns to true. A variable left blocked by an edit that was never read
		// back is unblocked, and propagateValues writes all model values again.
		__Integrand_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__Npoints_canBeChanged__ = true;
		__NRuns_canBeChanged__ = true;
		__RunCounter_canBeChanged__ = true;
		__NTrials_canBeChanged__ = true;
		__TrialCounter_canBeChanged__ = true;
		__CanRun_canBeChanged__ = true;
		__RunsInProgress_canBeChanged__ = true;
		__StatEntries_canBeChanged__ = true;
		__DoSampleMean_canBeChanged__ = true;
		__DoImportanceSampling_canBeChanged__ = true;
		__ImportanceProb_canBeChanged__ = true;
		__ImportanceProbNorm_canBeChanged__ = true;
		__ImportanceProbNormFlag_canBeChanged__ = true;
		__CheckNorm_canBeChanged__ = true;
		__IntegrandOverImportance_canBeChanged__ = true;
		__TransformationFunction_canBeChanged__ = true;
		__spd_canBeChanged__ = true;
		__ShowSampleMean_canBeChanged__ = true;
		__ShowImportanceSampling_canBeChanged__ = true;
		__Nbins_canBeChanged__ = true;
		__xImpBinWidth_canBeChanged__ = true;
		__IImpBinWidth_canBeChanged__ = true;
		__xSampleMeanBinWidth_canBeChanged__ = true;
		__ISampleMeanBinWidth_canBeChanged__ = true;
		__ShowResults_canBeChanged__ = true;
		__ShowGaussians_canBeChanged__ = true;
		__SampleMeanGaussianNormalisation_canBeChanged__ = true;
		__SampleMeanGaussianSigma_canBeChanged__ = true;
		__SampleMeanGaussianAverage_canBeChanged__ = true;
		__ImpGaussianNormalisation_canBeChanged__ = true;
		__ImpGaussianSigma_canBeChanged__ = true;
		__ImpGaussianAverage_canBeChanged__ = true;
		// The superclass reset runs last, after all element properties and flags here have been
		// restored.
		super.reset();
	}

}
