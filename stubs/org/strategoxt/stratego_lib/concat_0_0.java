// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy {
  public static concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    java.util.List<IStrategoTerm> out = new java.util.ArrayList<>();
    for (IStrategoTerm l : term.getAllSubterms()) {
      if (l.getTermType() != IStrategoTerm.LIST) return null;
      java.util.Collections.addAll(out, l.getAllSubterms());
    }
    return context.getFactory().makeList(out.toArray(new IStrategoTerm[0]));
  }
}
