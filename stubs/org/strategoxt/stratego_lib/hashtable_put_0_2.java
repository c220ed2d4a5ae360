// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_put_0_2 extends Strategy {
  public static hashtable_put_0_2 instance = new hashtable_put_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value) {
    // a table is Hashtable([(key, value), ...]); put replaces the key's entry and returns the new table
    if (term.getTermType() != IStrategoTerm.APPL || !"Hashtable".equals(((IStrategoAppl) term).getConstructor().getName())
        || term.getSubtermCount() != 1 || term.getSubterm(0).getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList entries = context.getFactory().makeList();
    IStrategoTerm[] old = term.getSubterm(0).getAllSubterms();
    for (int i = old.length - 1; i >= 0; i--)
      if (!Lib.isPair(old[i]) || !old[i].getSubterm(0).match(key)) entries = context.getFactory().makeListCons(old[i], entries);
    entries = context.getFactory().makeListCons(context.getFactory().makeTuple(key, value), entries);
    // Returns a new Hashtable term and leaves the given one unchanged, unlike the Stratego
    // library, whose hashtable-put updates the table in place.
    return context.getFactory().makeAppl(((IStrategoAppl) term).getConstructor(), entries);
  }
}
