/*
 * Stand-in for the framework's full data tool: no data tool is offered here.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
