/*
 * Adds one alternative for inserting c_583 before z_582 to a list of alternatives, which is the
 * current term. The TermReference fields are shared objects. Writing v_582, w_582 and x_582 here
 * makes the results visible to any code holding the same references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1173 extends Strategy 
{ 
  TermReference c_583;

  TermReference h_681;

  TermReference z_582;

  TermReference b_583;

  TermReference d_583;

  TermReference y_582;

  TermReference v_582;

  TermReference w_582;

  TermReference x_582;

  // Insert c before z: alternatives -> alternatives ++ [[v | x]], with v the weighed addition of c before z at y and
  // x = <derive-Transformation-List-Recursive(|y, w)> ([z | b], d), w the bound left after v
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // The alternatives are saved first because term is reused. The Transformation gets path y_582,
    // an Addition of c_583, and constNil0 as its third child.
    final IStrategoTerm alternatives = term;
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {y_582.value, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[] {c_583.value}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    // The weighed transformation must fit within bound h_681; otherwise no alternative is added
    // and the strategy fails.
    if (term == null || bound$On$Weight_0_1.instance.invoke(context, term, h_681.value) == null)
    {
      return null;
    }
    v_582.value = term;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, v_582.value, h_681.value);
    if (term == null)
    {
      return null;
    }
    w_582.value = term;
    // z_582 is put back at the head of the first list because inserting before it consumes no
    // element of that list. The second list advances to d_583.
    term = termFactory.makeTuple(new IStrategoTerm[] {termFactory.makeListCons(z_582.value, (IStrategoList)b_583.value), d_583.value});
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, y_582.value, w_582.value);
    if (term == null)
    {
      return null;
    }
    x_582.value = term;
    // The new alternative [v | x] is wrapped in a one-element list, so conc appends it as a single
    // entry.
    term = termFactory.makeListCons(v_582.value, (IStrategoList)x_582.value);
    return conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] {alternatives, termFactory.makeList(term)}));
  }
}
