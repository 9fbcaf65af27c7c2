/*
 * Stand-in for the framework's data tool: no data tool is offered here, it only holds the tool set.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  static private ToolForData sTool = null;

  static public void setTool(ToolForData tool) { sTool = tool; }
}
