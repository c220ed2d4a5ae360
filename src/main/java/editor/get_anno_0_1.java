/*
 * Looks up an annotation of the given term and returns a null result on failure. It takes the
 * term's annotation list and picks the first entry that a lifted1090 instance, configured with the
 * caller's term argument, accepts. It then returns that entry's first child.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_z_677)
  {
    // The argument is wrapped because the lifted1090 field it is stored in holds a TermReference.
    TermReference z_677 = new TermReference(ref_z_677);
    final IStrategoTerm originalTerm = term;

    // Every exit must pop this frame: popOnSuccess before returning a term, popOnFailure before
    // returning null.
    context.push("get_anno_0_1");

    left: {
      term = get_annos_0_0.instance.invoke(context, term);
      if(term == null) break left;
      lifted1090 constructorMatch = new lifted1090();
      constructorMatch.constructor = z_677;
      term = getfirst_1_0.instance.invoke(context, term, constructorMatch);
      if(term == null) break left;
      term = get_first_child_0_0.instance.invoke(context, term);
      if(term == null) break left;
      context.popOnSuccess();
      return term;
    }

    // Runs the same chain again from the saved input, because the failed first attempt overwrote
    // term.
    left: {
      term = get_annos_0_0.instance.invoke(context, originalTerm);
      if(term == null) break left;
      lifted1090 constructorMatch = new lifted1090();
      constructorMatch.constructor = z_677;
      term = getfirst_1_0.instance.invoke(context, term, constructorMatch);
      if(term == null) break left;
      term = get_first_child_0_0.instance.invoke(context, term);
      if(term == null) break left;
      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null;
  }
}
