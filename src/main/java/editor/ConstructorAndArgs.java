/*
 * Succeeds only on a term with exactly one argument whose constructor agrees with the shared
 * constructor reference, and then returns what s makes of the whole term. The reference is bound
 * to the first constructor seen, and later calls must match it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ConstructorAndArgs extends Strategy
{ 
  TermReference constructor;
  Strategy s;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    org.spoofax.interpreter.terms.IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound reference is bound here and stays bound even if the argument check or s fails
    // later on.
    if (constructor.value == null)
    {
      constructor.value = cons;
    }
    else if (constructor.value != cons && !constructor.value.match(cons))
    {
      return null;
    }
    org.spoofax.interpreter.terms.IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Only terms with exactly one argument are accepted
    if(args.getTermType() == IStrategoTerm.LIST)
    { 
      if(!((IStrategoList)args).isEmpty())
      { 
        org.spoofax.interpreter.terms.IStrategoTerm argsTail = ((IStrategoList)args).tail();
        if(argsTail.getTermType() == IStrategoTerm.LIST)
        { 
          if(((IStrategoList)argsTail).isEmpty())
          { 
            // s receives the whole term, not its argument: for Foo(x) the argument list [x] has an
            // empty tail, so s runs on Foo(x).
            term = s.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
    }
    return null;
  }
}
