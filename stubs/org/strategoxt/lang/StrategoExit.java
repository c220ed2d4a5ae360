// Replaces the Stratego runtime (org.strategoxt.lang), which no registry serves.
package org.strategoxt.lang;

/** Thrown by exit: ends the running process (or, under the fork emulation, the forked child) with a status. */
public class StrategoExit extends RuntimeException {
  public final int value;

  public StrategoExit(int value) {
    super("exit " + value);
    this.value = value;
  }
}
