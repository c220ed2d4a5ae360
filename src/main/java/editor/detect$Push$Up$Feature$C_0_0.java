/*
 * Emits a PushUpFeature transformation for a removed/added record pair whose types satisfy
 * is$Super. The input is (removed, added, model), with both records 3-tuples sharing an equal
 * first element. The node comes from the removed record, unlike the pull-down check, which uses
 * the added one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect$Push$Up$Feature$C_0_0 extends Strategy 
{ 
 public static detect$Push$Up$Feature$C_0_0 instance = new detect$Push$Up$Feature$C_0_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term)
 {
  ITermFactory factory = context.getFactory();
  context.push("detectPushUpFeatureC_0_0");
  IStrategoTerm l = null;
  IStrategoTerm lifted1040_0 = null;
  IStrategoTerm l_f = null;
  IStrategoTerm removedFromType = null;
  IStrategoTerm node_2 = null;
  IStrategoTerm addedToType = null;
  IStrategoTerm model = null;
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
  lifted1040_0 = l.getSubterm(0);
  removedFromType = l.getSubterm(1);
  node_2 = l.getSubterm(2);
  l_f = term.getSubterm(1);
  if(!(l_f.getTermType() == IStrategoTerm.TUPLE))
  {
   context.popOnFailure();
   return null;
  }
  if(!(l_f.getSubtermCount() == 3))
  {
   context.popOnFailure();
   return null;
  }
  {
   IStrategoTerm lifted1039_0 = null;
   lifted1039_0 = l_f.getSubterm(0);
   // Both records must share their first element, either as the same object or by structural
   // match.
   if(!(lifted1039_0 == lifted1040_0 || lifted1040_0.match(lifted1039_0)))
   {
    context.popOnFailure();
    return null;
   }
  }
  addedToType = l_f.getSubterm(1);
  model = term.getSubterm(2);
  {
   IStrategoTerm isSuper = null;
   // The argument order is the reverse of the pull-down check: (addedToType, removedFromType). For
   // ((k, A, n1), (k, B, n2), m), is$Super sees (B, A), and success yields Transformation(n1,
   // PushUpFeature, []).
   isSuper = factory.makeTuple(new IStrategoTerm[]{addedToType, removedFromType});
   isSuper = is$Super_0_1.instance.invoke(context, isSuper, model);
   if(isSuper == null)
   {
    context.popOnFailure();
    return null;
   }
  }
  term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{node_2, editor_2.constPushUpFeature0, editor_2.constNil0});
  context.popOnSuccess();
  return term;
 }
}
