// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_all_1_0 extends Strategy {
  public static remove_all_1_0 instance = new remove_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    java.util.List<IStrategoTerm> kept = new java.util.ArrayList<>();
    for (IStrategoTerm x : term.getAllSubterms()) if (s.invoke(context, x) == null) kept.add(x);
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
