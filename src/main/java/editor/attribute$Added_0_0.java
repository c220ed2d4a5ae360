/*
 * Expects a pair of a Transformation term and a location. The Transformation's second child must
 * be an Addition wrapping an Att. It returns the triple (Att term, type term, y1), where y1 is the
 * Transformation's first child. The type is looked up with y1 at the location's grandparent and
 * then, if needed, at its parent; either result must pass is$Type_0_0. Any shape mismatch, or
 * failure of both lookups, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class attribute$Added_0_0 extends Strategy
{ 
  public static attribute$Added_0_0 instance = new attribute$Added_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm in0)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("attributeAdded_0_0");
    IStrategoTerm x1 = null, y1 = null, x2 = null, x3 = null;
    do
    { 
      if(in0.getTermType() == IStrategoTerm.TUPLE && in0.getSubtermCount() == 2)
      { 
        x1 = in0.getSubterm(0);
        if(x1.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)x1).getConstructor())
        { 
          y1 = x1.getSubterm(0);
          x2 = x1.getSubterm(1);
          if(x2.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)x2).getConstructor())
          { 
            x3 = x2.getSubterm(0);
            if(x3.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)x3).getConstructor())
            { 
              in0 = in0.getSubterm(1);
              // Keeps the location, because in0 is replaced by the grandparent lookup and the
              // fallback needs the original.
              IStrategoTerm location = in0;
              // try the grandparent's type first, then the parent's
              in0 = get$Grand$Parent$Location_0_1.instance.invoke(context, in0, y1);
              // A null from the lookup or from is$Type_0_0 both lead into the parent fallback
              // below.
              if(in0 != null) in0 = is$Type_0_0.instance.invoke(context, in0);
              if(in0 == null)
              { 
                in0 = get$Parent$Location_0_1.instance.invoke(context, location, y1);
                if(in0 == null) break;
                in0 = is$Type_0_0.instance.invoke(context, in0);
                if(in0 == null) break;
              }
              // The first member is the matched Att term itself, not the type.
              in0 = termFactory.makeTuple(x3, in0, y1);
              context.popOnSuccess();
              return in0;
            }
          }
        }
      }
    }
    while(false);
    // Reached when the pair does not have the expected nesting or neither location yields a type.
    context.popOnFailure();
    return null;
  }
}
