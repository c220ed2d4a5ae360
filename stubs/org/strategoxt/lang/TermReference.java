// Replaces the Stratego runtime (org.strategoxt.lang), which no registry serves.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** A variable shared between a strategy and its closures; null while unbound. */
public class TermReference {
  public IStrategoTerm value;

  public TermReference() {}

  public TermReference(IStrategoTerm value) {
    this.value = value;
  }
}
