/*
 * Computes a numeric weight for a term by trying alternatives in order and returning the first
 * that succeeds, with null meaning failure. An empty list gets the constant const481. A non-empty
 * list multiplies the weight of its head by the weight computed for its tail. A Transformation
 * node whose second child is Removal, Addition or Substitution gets a per-kind factor times the
 * relative size of the wrapped node raised to a per-kind exponent. After each failed alternative
 * the input term is restored, and the context stack is pushed on entry and popped exactly once on
 * whichever exit is taken.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  /**
   * Single shared instance used for invocation; the class has no other fields, so each call works
   * only on its arguments and locals.
   */
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // Pushes the strategy name onto the context's trace stack; every exit below must pop it once,
    // with popOnSuccess or popOnFailure, to keep the stack balanced.
    context.push("defaultWeight_0_0");
    // Kept so that every alternative can start again from the unmodified input.
    IStrategoTerm original = term;
    // Any alternative that produces a result leaves this labelled block with break done, which
    // skips the remaining alternatives and reaches the success exit.
    done: {
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
        {
          // Base case: the empty list yields const481 without calling any other strategy.
          term = editor_2.const481;
        }
      else
        {
          term = original;
          IStrategoTerm beforeList = term;
          IStrategoTerm head = null;
          IStrategoTerm tail = null;
          IStrategoTerm headWeight = null;
          // Non-empty list: weight of the head times the weight of the tail
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            {
              // Split the list; for [a, b] the head is a and the tail is [b].
              head = ((IStrategoList) term).head();
              tail = ((IStrategoList) term).tail();
              term = weight_0_0.instance.invoke(context, head);
              if(term != null)
                {
                  headWeight = term;
                  // The tail goes to compute$Weight_0_0, not back into this strategy, so how the
                  // rest of the list is weighted depends on that strategy.
                  term = compute$Weight_0_0.instance.invoke(context, tail);
                  if(term != null)
                    {
                      // mul_0_0 takes a pair; for example, a head weight of 2 and a tail weight of
                      // 3 give the tuple (2, 3), which it turns into 6.
                      term = factory.makeTuple(new IStrategoTerm[]{headWeight, term});
                      term = mul_0_0.instance.invoke(context, term);
                      if(term != null)
                        break done;
                    }
                }
            }
          // The list alternative failed or the term was not a list: restore the input before
          // trying the Transformation cases.
          term = beforeList;
          IStrategoTerm beforeTransformation = term;
          // The constructor is null for anything that is not an application, so the three
          // Transformation checks below pass over lists, strings and numbers.
          IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
          if(constructor == editor_2._consTransformation_3)
            {
              IStrategoTerm node = null;
              IStrategoTerm relativeSize = null;
              // The second child of a Transformation holds its kind; each case matches one kind
              // constructor and takes that constructor's single child as the node to measure.
              IStrategoTerm kind = term.getSubterm(1);
              if(kind.getTermType() == IStrategoTerm.APPL
                  && editor_2._consRemoval_1 == ((IStrategoAppl) kind).getConstructor())
                {
                  node = kind.getSubterm(0);
                  // A failure while measuring the node makes only this alternative fail; control
                  // then falls through to the reset below.
                  term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
                  if(term != null)
                    {
                      relativeSize = term;
                      // Removal weight is const483 times relativeSize raised to const482, computed
                      // as power first, then mul on the pair.
                      term = power_0_1.instance.invoke(context, relativeSize, editor_2.const482);
                      if(term != null)
                        {
                          term = factory.makeTuple(new IStrategoTerm[]{editor_2.const483, term});
                          term = mul_0_0.instance.invoke(context, term);
                          if(term != null)
                            break done;
                        }
                    }
                }
              // Reset term so the next kind check reads the original Transformation again, not a
              // partial result.
              term = beforeTransformation;
            }
          if(constructor == editor_2._consTransformation_3)
            {
              IStrategoTerm node = null;
              IStrategoTerm relativeSize = null;
              IStrategoTerm kind = term.getSubterm(1);
              if(kind.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAddition_1 == ((IStrategoAppl) kind).getConstructor())
                {
                  node = kind.getSubterm(0);
                  term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
                  if(term != null)
                    {
                      relativeSize = term;
                      // Addition uses the same exponent, const482, as Removal.
                      term = power_0_1.instance.invoke(context, relativeSize, editor_2.const482);
                      if(term != null)
                        {
                          // Addition differs from Removal only in its factor, const484.
                          term = factory.makeTuple(new IStrategoTerm[]{editor_2.const484, term});
                          term = mul_0_0.instance.invoke(context, term);
                          if(term != null)
                            break done;
                        }
                    }
                }
              term = beforeTransformation;
            }
          if(constructor == editor_2._consTransformation_3)
            {
              IStrategoTerm node = null;
              IStrategoTerm relativeSize = null;
              IStrategoTerm kind = term.getSubterm(1);
              if(kind.getTermType() == IStrategoTerm.APPL
                  && editor_2._consSubstitution_1 == ((IStrategoAppl) kind).getConstructor())
                {
                  node = kind.getSubterm(0);
                  term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
                  if(term != null)
                    {
                      relativeSize = term;
                      // Substitution uses its own exponent, const485.
                      term = power_0_1.instance.invoke(context, relativeSize, editor_2.const485);
                      if(term != null)
                        {
                          // Substitution's factor is const486.
                          term = factory.makeTuple(new IStrategoTerm[]{editor_2.const486, term});
                          term = mul_0_0.instance.invoke(context, term);
                          if(term != null)
                            break done;
                        }
                    }
                }
              term = beforeTransformation;
            }
          // Reached only after every earlier alternative failed. A term other than the empty list
          // runs through the same list and Transformation alternatives again, while the empty list
          // yields const481.
          IStrategoTerm beforeSecondPass = term;
          if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
            {
              term = beforeSecondPass;
              IStrategoTerm beforeList2 = term;
              IStrategoTerm head2 = null;
              IStrategoTerm tail2 = null;
              IStrategoTerm headWeight2 = null;
              if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                {
                  head2 = ((IStrategoList) term).head();
                  tail2 = ((IStrategoList) term).tail();
                  // Same head-times-tail rule as the first pass, again using weight_0_0 for the
                  // head and compute$Weight_0_0 for the tail.
                  term = weight_0_0.instance.invoke(context, head2);
                  if(term != null)
                    {
                      headWeight2 = term;
                      term = compute$Weight_0_0.instance.invoke(context, tail2);
                      if(term != null)
                        {
                          term = factory.makeTuple(new IStrategoTerm[]{headWeight2, term});
                          term = mul_0_0.instance.invoke(context, term);
                          if(term != null)
                            break done;
                        }
                    }
                }
              term = beforeList2;
              IStrategoTerm beforeTransformation2 = term;
              IStrategoConstructor constructor2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                  : null;
              if(constructor2 == editor_2._consTransformation_3)
                {
                  IStrategoTerm node = null;
                  IStrategoTerm relativeSize = null;
                  IStrategoTerm kind = term.getSubterm(1);
                  if(kind.getTermType() == IStrategoTerm.APPL
                      && editor_2._consRemoval_1 == ((IStrategoAppl) kind).getConstructor())
                    {
                      node = kind.getSubterm(0);
                      term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
                      if(term != null)
                        {
                          relativeSize = term;
                          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const482);
                          if(term != null)
                            {
                              term = factory.makeTuple(new IStrategoTerm[]{editor_2.const483, term});
                              term = mul_0_0.instance.invoke(context, term);
                              if(term != null)
                                break done;
                            }
                        }
                    }
                  term = beforeTransformation2;
                }
              if(constructor2 == editor_2._consTransformation_3)
                {
                  IStrategoTerm node = null;
                  IStrategoTerm relativeSize = null;
                  IStrategoTerm kind = term.getSubterm(1);
                  if(kind.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAddition_1 == ((IStrategoAppl) kind).getConstructor())
                    {
                      node = kind.getSubterm(0);
                      term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
                      if(term != null)
                        {
                          relativeSize = term;
                          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const482);
                          if(term != null)
                            {
                              term = factory.makeTuple(new IStrategoTerm[]{editor_2.const484, term});
                              term = mul_0_0.instance.invoke(context, term);
                              if(term != null)
                                break done;
                            }
                        }
                    }
                  term = beforeTransformation2;
                }
              // From here the Substitution case is the last alternative: a term that is not a
              // Transformation, or any failing step below, fails the whole strategy after popping
              // the context.
              if(constructor2 != editor_2._consTransformation_3)
                {
                  context.popOnFailure();
                  return null;
                }
              IStrategoTerm node = null;
              IStrategoTerm relativeSize = null;
              IStrategoTerm kind = term.getSubterm(1);
              // A kind other than Substitution ends in failure here, including a Removal or
              // Addition whose size or power step failed above.
              if(kind.getTermType() != IStrategoTerm.APPL
                  || editor_2._consSubstitution_1 != ((IStrategoAppl) kind).getConstructor())
                {
                  context.popOnFailure();
                  return null;
                }
              node = kind.getSubterm(0);
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
              if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              relativeSize = term;
              term = power_0_1.instance.invoke(context, relativeSize, editor_2.const485);
              if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              term = factory.makeTuple(new IStrategoTerm[]{editor_2.const486, term});
              term = mul_0_0.instance.invoke(context, term);
              if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
            }
          else
            {
              term = editor_2.const481;
            }
        }
    }
    // Every successful path, whether from a break or from the fall-through Substitution result,
    // pops the context once before returning the weight.
    context.popOnSuccess();
    return term;
  }
}
