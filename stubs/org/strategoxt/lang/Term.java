// Replaces the Stratego runtime (org.strategoxt.lang), which no registry serves.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term {
  public static final Strategy[] NO_STRATEGIES = {};
  public static final IStrategoTerm[] NO_TERMS = {};

  private Term() {}

  public static IStrategoList checkListTail(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.LIST ? (IStrategoList) t : null;
  }

  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.LIST ? (IStrategoList) t : factory.makeList(t);
  }
}
