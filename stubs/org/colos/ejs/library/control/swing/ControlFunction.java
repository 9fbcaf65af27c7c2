/*
 * Stand-in for the simulation framework's function element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

/**
 * A FunctionTextField bound to a string variable: Enter makes the typed text its expression and
 * the variable's value.
 */
public class ControlFunction extends ControlParsedNumberField {

  public ControlFunction() { super(new FunctionTextField()); }

  private FunctionTextField field() { return (FunctionTextField) mField; }

  @Override
  protected boolean commit(String text) {
    field().parse();
    userChanged(text,"action");
    return true;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable" : setText(value.toString()); field().parse(); break;
      case "independent" : field().setIndependent(value.toString()); break;
      case "javaSyntax" : field().setJavaSyntax(toBoolean(value)); break;
      default : super.setValue(property,value);
    }
  }
}
