// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy {
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoList found = context.getFactory().makeList();
    IStrategoTerm[] kids = term.getAllSubterms();
    for (int i = kids.length - 1; i >= 0; i--)
      found = Lib.union(context.getFactory(), (IStrategoList) invoke(context, kids[i], s), found);
    IStrategoTerm result = s.invoke(context, term);
    return result == null ? found : context.getFactory().makeListCons(result, found);
  }
}
