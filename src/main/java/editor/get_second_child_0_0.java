/*
 * Returns the second argument of a term, as listed by the SSL_get_arguments primitive, and fails
 * when the term has fewer than two. The same lookup runs twice from the original term before the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public  class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm originalTerm = term;

    IStrategoTerm args39 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    if(args39.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList)args39).isEmpty()){
        IStrategoTerm temp_xs39 = ((IStrategoList)args39).tail();
        if(temp_xs39.getTermType() == IStrategoTerm.LIST)
        {
          if(!((IStrategoList)temp_xs39).isEmpty()){
            // For f(a, b, c) the arguments are [a, b, c], the tail is [b, c] and b is returned;
            // for f(a) the tail is empty and this path is skipped.
            term = ((IStrategoList)temp_xs39).head();
            return term;
          }
        }
      }
    }
    term = originalTerm;
    IStrategoTerm args40 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    if(args40.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList)args40).isEmpty()){
        IStrategoTerm temp_xs40 = ((IStrategoList)args40).tail();
        if(temp_xs40.getTermType() == IStrategoTerm.LIST)
        {
          if(!((IStrategoList)temp_xs40).isEmpty()){
            term = ((IStrategoList)temp_xs40).head();
            return term;
          }
        }
      }
    }
    // The frame is pushed only here, right before popOnFailure, so the successful returns above
    // leave the context stack untouched.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
}
