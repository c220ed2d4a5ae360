/*
 * Accepts a term only if its constructor equals, or first binds, the shared constructor reference
 * and it has exactly one argument, then runs body on that whole term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted109 extends Strategy 
{ 
  
TermReference constructor;
Strategy body;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_parameter_1_1_1 = null; 
    IStrategoTerm tmp_term2_1_1 = null;
    tmp_parameter_1_1_1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // The first call stores the constructor; because the reference is shared, every later term
    // must match() that same constructor or fail.
    if (constructor.value == null) { 
      constructor.value = tmp_parameter_1_1_1;
    } else if (constructor.value != tmp_parameter_1_1_1 && !constructor.value.match(tmp_parameter_1_1_1)) { 
      return null; 
    }
    tmp_term2_1_1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // Requires a non-empty argument list whose tail is empty, i.e. exactly one child: f(x) passes,
    // while f() fails here and f(x, y) fails on the tail check.
    if(tmp_term2_1_1.getTermType() != IStrategoTerm.LIST ||  ((IStrategoList)tmp_term2_1_1).isEmpty())
      return null;
    tmp_term2_1_1 = ((IStrategoList)tmp_term2_1_1).tail();
    if(tmp_term2_1_1.getTermType() != IStrategoTerm.LIST ||  !((IStrategoList)tmp_term2_1_1).isEmpty())
      return null;
    // body receives the original term, not its single argument.
    term = body.invoke(context, term);
    if(term == null)
      return null;

    return term;
  }



}
