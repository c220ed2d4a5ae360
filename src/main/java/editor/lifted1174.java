/*
 * Adds one alternative for removing z_582 to a list of alternatives, which is the current term.
 * The TermReference fields are shared objects. Writing a_583, e_583 and f_583 here makes the
 * results visible to any code holding the same references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1174 extends Strategy 
{ 
  TermReference y_582;

  TermReference z_582;

  TermReference h_681;

  TermReference b_583;

  TermReference c_583;

  TermReference d_583;

  TermReference g_681;

  TermReference a_583;

  TermReference e_583;

  TermReference f_583;

  // Remove z: alternatives -> alternatives ++ [[a | f]], with a the weighed removal of z at y and
  // f = <derive-Transformation-List-Recursive(|g, e)> (b, [c | d]), e the bound left after a
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // The alternatives are saved first because term is reused. The Transformation gets path y_582,
    // a Removal of z_582, and constNil0 as its third child.
    final IStrategoTerm alternatives = term;
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {y_582.value, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] {z_582.value}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    // The weighed removal must fit within bound h_681; otherwise no alternative is added and the
    // strategy fails.
    if (term == null || bound$On$Weight_0_1.instance.invoke(context, term, h_681.value) == null)
    {
      return null;
    }
    a_583.value = term;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, a_583.value, h_681.value);
    if (term == null)
    {
      return null;
    }
    e_583.value = term;
    // z_582 is dropped from the first list, leaving b_583, while the second list stays whole as
    // [c_583 | d_583]. Recursion continues at path g_681, not y_582.
    term = termFactory.makeTuple(new IStrategoTerm[] {b_583.value, termFactory.makeListCons(c_583.value, (IStrategoList)d_583.value)});
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, g_681.value, e_583.value);
    if (term == null)
    {
      return null;
    }
    f_583.value = term;
    // The new alternative [a | f] is wrapped in a one-element list, so conc appends it as a single
    // entry.
    term = termFactory.makeListCons(a_583.value, (IStrategoList)f_583.value);
    return conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] {alternatives, termFactory.makeList(term)}));
  }
}
