/*
 * Checks that an Att term names an attribute whose lookups in the two shared attribute collections
 * give equal results. The term must be Att(Name(n), ...). n is looked up with get-Atts in lhsAtts
 * and then in rhsAtts, and the pair of results goes to eq.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class SameAttsEqual extends Strategy
{ 
  TermReference lhsAtts;
  TermReference rhsAtts;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    org.spoofax.interpreter.terms.IStrategoTerm attName = null;
    org.spoofax.interpreter.terms.IStrategoTerm original = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    { 
      // Constructors are compared by identity with the constructor objects on editor_2, so any
      // other constructor falls through to failure.
      if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      { 
        org.spoofax.interpreter.terms.IStrategoTerm aterm = term;
        org.spoofax.interpreter.terms.IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL)
        { 
          if(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
          { 
            // Only the first subterm of Name is used as the lookup key, and the other Att subterms
            // are not inspected.
            attName = nameTerm.getSubterm(0);
            original = aterm;
            // If lhsAtts or rhsAtts is unbound, the whole check fails.
            if (lhsAtts.value != null)
            {
              term = get$Atts_0_1.instance.invoke(context, lhsAtts.value, attName);
              if (term != null)
              {
                aterm = term;
                term = original;
                if (rhsAtts.value != null)
                {
                  term = get$Atts_0_1.instance.invoke(context, rhsAtts.value, attName);
                  if (term != null)
                  {
                    // Both attribute lookups must yield equal terms
                    term = factory.makeTuple(aterm, term);
                    term = eq_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      // On success the result is what eq returns for the pair of looked-up values,
                      // not the original Att term.
                      return term;
                    }    
                  }
                }
              }
            }
          }
        }
      }
    }    
    return null;
  }
}
