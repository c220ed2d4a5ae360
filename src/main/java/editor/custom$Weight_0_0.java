/*
 * Computes a weight for a Transformation term whose second subterm is a Removal of a Type node,
 * and fails for any other input. The result is the default weight of the whole Transformation
 * times const466, times the removed node's relative size passed through power_0_1 with const467. A
 * failure at any step resets the term and runs the same computation a second time; if that also
 * fails, the strategy fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("customWeight_0_0");
    IStrategoTerm original = term;
    // Non-application terms get a null constructor, so neither branch matches and the strategy
    // fails straight away.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(constructor == editor_2._consTransformation_3)
      {
        IStrategoTerm scaledWeight = null;
        IStrategoTerm relativeSize = null;
        // Subterm 1 of the Transformation holds the kind of change; only a Removal takes the
        // weighted path.
        IStrategoTerm kind = term.getSubterm(1);
        if(kind.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) kind).getConstructor())
          {
            IStrategoTerm removed = kind.getSubterm(0);
            // Removal of a Type node: default weight scaled by the node's relative size
            if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) removed).getConstructor())
              {
                // The default weight is taken from the whole Transformation term, not from the
                // removed node.
                term = default$Weight_0_0.instance.invoke(context, term);
                if(term != null)
                  {
                    term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const466});
                    term = mul_0_0.instance.invoke(context, term);
                    if(term != null)
                      {
                        // The product is saved because term is overwritten by each later call.
                        scaledWeight = term;
                        // The relative size is measured on the removed Type node alone.
                        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
                        if(term != null)
                          {
                            relativeSize = term;
                            // relativeSize is the current term and const467 is the single term
                            // argument to power_0_1.
                            term = power_0_1.instance.invoke(context, relativeSize, editor_2.const467);
                            if(term != null)
                              {
                                term = factory.makeTuple(new IStrategoTerm[]{scaledWeight, term});
                                term = mul_0_0.instance.invoke(context, term);
                                if(term != null)
                                  {
                                    // Each return must pop the frame pushed at entry, so the
                                    // context stack stays balanced.
                                    context.popOnSuccess();
                                    return term;
                                  }
                              }
                          }
                      }
                  }
              }
          }
        // Resetting term makes the next branch read subterms of the original input, not a partial
        // result left by a failed step.
        term = original;
      }
    if(constructor == editor_2._consTransformation_3)
      {
        IStrategoTerm scaledWeight = null;
        IStrategoTerm relativeSize = null;
        IStrategoTerm kind = term.getSubterm(1);
        if(kind.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) kind).getConstructor())
          {
            IStrategoTerm removed = kind.getSubterm(0);
            if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) removed).getConstructor())
              {
                term = default$Weight_0_0.instance.invoke(context, term);
                if(term != null)
                  {
                    term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const466});
                    term = mul_0_0.instance.invoke(context, term);
                    if(term != null)
                      {
                        scaledWeight = term;
                        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
                        if(term != null)
                          {
                            relativeSize = term;
                            term = power_0_1.instance.invoke(context, relativeSize, editor_2.const467);
                            if(term != null)
                              {
                                term = factory.makeTuple(new IStrategoTerm[]{scaledWeight, term});
                                term = mul_0_0.instance.invoke(context, term);
                                if(term != null)
                                  {
                                    context.popOnSuccess();
                                    return term;
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
    // Null signals failure to the calling strategy.
    context.popOnFailure();
    return null;
  }
}
