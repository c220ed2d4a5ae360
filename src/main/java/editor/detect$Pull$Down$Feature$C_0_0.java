/*
 * Checks a pair of matched change records against a model and, when they qualify, emits a
 * PullDownFeature transformation. The input must be a 3-tuple (removed, added, model), where
 * removed and added are themselves 3-tuples whose first elements are equal. is$Super is asked
 * about (removedFromType, addedToType) in that order. Only its success yields Transformation(node,
 * PullDownFeature, []), with node taken from the added record.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect$Pull$Down$Feature$C_0_0 extends Strategy 
{ 
 public static detect$Pull$Down$Feature$C_0_0 instance = new detect$Pull$Down$Feature$C_0_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term)
 {
  ITermFactory factory = context.getFactory();
  context.push("detectPullDownFeatureC_0_0");
  IStrategoTerm l = null;
  IStrategoTerm lifted1026_0 = null;
  IStrategoTerm removedFromType = null;
  IStrategoTerm node_2 = null;
  if(!(term.getTermType() == IStrategoTerm.TUPLE))
  {
   context.popOnFailure();
   return null;
  }
  if(!(term.getSubtermCount() == 3))
  {
   context.popOnFailure();
   return null;
  }
  l = term.getSubterm(0);
  if(!(l.getTermType() == IStrategoTerm.TUPLE))
  {
   context.popOnFailure();
   return null;
  }
  if(!(l.getSubtermCount() == 3))
  {
   context.popOnFailure();
   return null;
  }
  lifted1026_0 = l.getSubterm(0);
  removedFromType = l.getSubterm(1);
  IStrategoTerm l_j = null;
  l_j = term.getSubterm(1);
  if(!(l_j.getTermType() == IStrategoTerm.TUPLE))
  {
   context.popOnFailure();
   return null;
  }
  if(!(l_j.getSubtermCount() == 3))
  {
   context.popOnFailure();
   return null;
  }
  {
   IStrategoTerm lifted1025_0 = null;
   lifted1025_0 = l_j.getSubterm(0);
   // The first elements may be the same object or match structurally. For example, ((k, A, n1),
   // (k, B, n2), m) passes, while a differing first element fails the whole strategy.
   if(!(lifted1025_0 == lifted1026_0 || lifted1026_0.match(lifted1025_0)))
   {
    context.popOnFailure();
    return null;
   }
  }
  IStrategoTerm addedToType = null;
  addedToType = l_j.getSubterm(1);
  node_2 = l_j.getSubterm(2);
  IStrategoTerm model = null;
  model = term.getSubterm(2);
  
  IStrategoTerm isSuper = null;
  isSuper = factory.makeTuple(new IStrategoTerm[]{removedFromType, addedToType});
  isSuper = is$Super_0_1.instance.invoke(context, isSuper, model);
  if(isSuper == null)
  {
   context.popOnFailure();
   return null;
  }
  // The result carries the node of the added record, which is n2 in the example above.
  term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{node_2, editor_2.constPullDownFeature0, editor_2.constNil0});
  context.popOnSuccess();
  return term;
 }
}
