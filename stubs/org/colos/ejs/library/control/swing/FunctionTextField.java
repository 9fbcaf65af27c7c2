/*
 * Stand-in for the simulation framework's function field, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;

/**
 * A JTextField holding an expression in one independent variable. An empty or unparsable
 * expression evaluates to 0.
 */
public class FunctionTextField extends JTextField {
  static private final Function POW = new Function("pow",2) {
    public double apply(double... args) { return Math.pow(args[0],args[1]); }
  };

  private String mIndependent = "x";
  private boolean mJavaSyntax = false;
  private Expression mExpression = null;

  void setIndependent(String independent) { mIndependent = independent; parse(); }

  void setJavaSyntax(boolean javaSyntax) { mJavaSyntax = javaSyntax; parse(); }

  /** Makes the field's text its expression. */
  void parse() { mExpression = build(getText(),mJavaSyntax,mIndependent); }

  public double evaluate(double value) {
    if (mExpression==null) return 0;
    try {
      return mExpression.setVariable(mIndependent,value).evaluate();
    }
    catch (RuntimeException exc) {
      return Double.NaN;
    }
  }

  /**
   * An expression in these variables, or null when the text is empty or can not be read. In Java
   * syntax, Math.PI reads as pi and the prefix Math. is dropped.
   */
  static public Expression build(String text, boolean javaSyntax, String... variables) {
    if (javaSyntax) text = text.replace("Math.PI","pi").replace("Math.","");
    if (text.trim().isEmpty()) return null;
    try {
      return new ExpressionBuilder(text).function(POW).variables(variables).build();
    }
    catch (RuntimeException exc) {
      return null;
    }
  }
}
