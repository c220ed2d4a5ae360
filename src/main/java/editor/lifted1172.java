package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1172 extends Strategy 
{ 
  TermReference z_582;

  TermReference c_583;

  TermReference q_582;

  TermReference h_681;

  TermReference b_583;

  TermReference d_583;

  TermReference y_582;

  TermReference r_582;

  TermReference u_582;

  TermReference s_582;

  // Change the head z into c in place: alternatives -> alternatives ++ [r ++ s], with
  // r = <derive-Transformation(|q, h)> (z, c) and s = <derive-Transformation-List-Recursive(|y, h / weight(r))> (b, d)
  // (y, the head's own position, is the last one handled: the rest starts one index further on, as after equal heads)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Keep the incoming alternatives, because term is overwritten by every step below and the new
    // alternative is appended to this list at the end.
    final IStrategoTerm alternatives = term;
    term = derive$Transformation_0_2.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] {z_582.value, c_583.value}), q_582.value, h_681.value);
    // r must both be derivable and fit within the bound h. Either failure drops this alternative
    // instead of extending it.
    if (term == null || bound$On$Weight_0_1.instance.invoke(context, term, h_681.value) == null)
    {
      return null;
    }
    r_582.value = term;
    // The tail gets what is left of the bound, so r and s together stay within h. For example,
    // weight(r) 0.512 and h 0.25 leave about 0.488.
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, r_582.value, h_681.value);
    if (term == null)
    {
      return null;
    }
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] {b_583.value, d_583.value}), y_582.value, term);
    if (term == null)
    {
      return null;
    }
    s_582.value = term;
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] {r_582.value, s_582.value}));
    if (term == null)
    {
      return null;
    }
    u_582.value = term;
    // makeList wraps u in a one-element list, so conc appends it as a single alternative rather
    // than splicing its transformations in.
    return conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] {alternatives, termFactory.makeList(u_582.value)}));
  }
}
