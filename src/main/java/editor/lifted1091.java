/*
 * Reads the current term's constructor and compares it with the shared constructor reference,
 * returning the term only when the reference already holds a different constructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1091 extends Strategy 
{ 
  
TermReference constructor;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_parameter_1_11 = null; 
    tmp_parameter_1_11 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // succeeds only when the constructor differs from the bound one
    if (constructor.value == null) { 
      // With an unbound reference the constructor is stored, yet control falls through to the
      // final null, so that call fails.
      constructor.value = tmp_parameter_1_11;
    } else if (constructor.value != tmp_parameter_1_11 && !constructor.value.match(tmp_parameter_1_11)) { 
      return term; 
    }

    // Reached after a fresh binding or when the constructor matches the bound one; both cases
    // count as failure.
    return null;
  }



}
