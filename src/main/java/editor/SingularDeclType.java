/*
 * Matches an Att term whose second subterm is DeclType(Name(n)), binds n to the shared name
 * reference or checks it against that reference, and succeeds only if is-Singular accepts the Att
 * term. The check sits between two debug calls, so the term is printed before it and after it
 * succeeds. The result is whatever is-Singular yields, passed through the second debug call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

final class SingularDeclType extends Strategy
{ 
  TermReference name;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(term.getTermType() == IStrategoTerm.APPL)
    { 
      if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      { 
        // Subterm 1 of Att holds the declared type, and subterm 0 is not examined here.
        org.spoofax.interpreter.terms.IStrategoTerm declType = term.getSubterm(1);
        if(declType.getTermType() == IStrategoTerm.APPL)
        { 
          if(editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          { 
            org.spoofax.interpreter.terms.IStrategoTerm nameTerm = declType.getSubterm(0);
            if(nameTerm.getTermType() == IStrategoTerm.APPL)
            { 
              if(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              { 
                // The first use binds name to n. Later uses fail unless n matches the bound term,
                // and the binding is kept even if is-Singular then fails.
                if (name.value == null)
                {
                  name.value = nameTerm.getSubterm(0);
                }
                else if (name.value != nameTerm.getSubterm(0) && !name.value.match(nameTerm.getSubterm(0)))
                {
                  return null;
                }
                term = debug_1_0.instance.invoke(context, term, Const473Strategy.instance);
                if(term != null)
                { 
                  term = is$Singular_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    // This line is reached only when is-Singular succeeded, so the second debug
                    // message marks a positive result.
                    term = debug_1_0.instance.invoke(context, term, Const475Strategy.instance);
                    if (term != null)
                    {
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
