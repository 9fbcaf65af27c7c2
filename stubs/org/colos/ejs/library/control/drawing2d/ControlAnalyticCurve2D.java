/*
 * Stand-in for the simulation framework's analytic curve element, written from what this program
 * calls. It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

import net.objecthunter.exp4j.Expression;

/**
 * An ElementPolygon through the points (functionx, functiony) of a variable taken from min to max,
 * or across the panel's x range without them. The functions may name view variables. The points
 * are computed again only when an input changes: a property, a named view variable, or the
 * panel's range when it sets the span.
 */
public class ControlAnalyticCurve2D extends ControlElement {
  private final ElementPolygon mPolygon = new ElementPolygon() {
    @Override
    public void draw(PlottingPanel2D panel, Graphics2D g) {
      if (mMin==null || mMax==null) {
        if (mChanged || panel.getXMin()!=mFrom || panel.getXMax()!=mTo) compute(panel.getXMin(),panel.getXMax());
      }
      super.draw(panel,g);
    }
  };
  private int mPoints = 20;
  private Double mMin = null, mMax = null;
  private String mVariable = "x", mFunctionX = "x", mFunctionY = "0";
  private boolean mJavaSyntax = false;
  private boolean mChanged = true;
  private List<String> mNamed = null;
  private Map<String,Double> mInputs = new HashMap<String,Double>();
  private double mFrom = Double.NaN, mTo = Double.NaN;

  public Object getObject() { return mPolygon; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "points" : mPoints = (int) toDouble(value); break;
      case "min" : mMin = toDouble(value); break;
      case "max" : mMax = toDouble(value); break;
      case "variable" : mVariable = value.toString(); break;
      case "functionx" : mFunctionX = value.toString(); mNamed = null; break;
      case "functiony" : mFunctionY = value.toString(); mNamed = null; break;
      case "javaSyntax" : mJavaSyntax = toBoolean(value); break;
      case "visible" : mPolygon.setVisible(toBoolean(value)); return;
      case "measured" : mPolygon.setMeasured(toBoolean(value)); return;
      case "lineColor" : mPolygon.setLineColor(toColor(value.toString())); return;
      case "lineWidth" : mPolygon.setLineWidth((float) toDouble(value)); return;
      default : super.setValue(property,value); return;
    }
    mChanged = true;
  }

  @Override
  protected void bindingsRefreshed() {
    Map<String,Double> values = myGroup.getNumericValues();
    if (mNamed==null) {
      mNamed = new ArrayList<String>();
      for (String name : values.keySet()) {
        if (Pattern.compile("\\b"+Pattern.quote(name)+"\\b").matcher(mFunctionX+" "+mFunctionY).find()) mNamed.add(name);
      }
    }
    Map<String,Double> inputs = new HashMap<String,Double>();
    for (String name : mNamed) inputs.put(name,values.get(name));
    if (!inputs.equals(mInputs)) {
      mInputs = inputs;
      mChanged = true;
    }
    if (mChanged && mMin!=null && mMax!=null) compute(mMin,mMax);
  }

  private void compute(double from, double to) {
    mChanged = false;
    mFrom = from;
    mTo = to;
    List<String> variables = new ArrayList<String>(mInputs.keySet());
    variables.add(mVariable);
    Expression functionX = FunctionTextField.build(mFunctionX,mJavaSyntax,variables.toArray(new String[0]));
    Expression functionY = FunctionTextField.build(mFunctionY,mJavaSyntax,variables.toArray(new String[0]));
    if (functionX==null || functionY==null) {
      mPolygon.setData(new double[0],new double[0]);
      return;
    }
    functionX.setVariables(mInputs);
    functionY.setVariables(mInputs);
    int n = Math.max(2,mPoints);
    double[] x = new double[n], y = new double[n];
    for (int i=0; i<n; i++) {
      double value = from+(to-from)*i/(n-1);
      x[i] = evaluate(functionX,value);
      y[i] = evaluate(functionY,value);
    }
    mPolygon.setData(x,y);
  }

  private double evaluate(Expression expression, double value) {
    try {
      return expression.setVariable(mVariable,value).evaluate();
    }
    catch (RuntimeException exc) {
      return Double.NaN;
    }
  }
}
