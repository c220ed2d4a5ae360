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
  IStrategoTerm node_3 = null;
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
  node_3 = l.getSubterm(1);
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
   if(!(lifted1025_0 == lifted1026_0 || lifted1026_0.match(lifted1025_0)))
   {
    context.popOnFailure();
    return null;
   }
  }
  IStrategoTerm j_children = null;
  j_children = l_j.getSubterm(1);
  node_2 = l_j.getSubterm(2);
  IStrategoTerm nc_es = null;
  nc_es = term.getSubterm(2);
  
  IStrategoTerm parent_nc_es = null;
  parent_nc_es = factory.makeTuple(new IStrategoTerm[]{node_3, j_children});
  parent_nc_es = is$Super_0_1.instance.invoke(context, parent_nc_es, nc_es);
  if(parent_nc_es == null)
  {
   context.popOnFailure();
   return null;
  }
  term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{node_2, editor_2.constPullDownFeature0, editor_2.constNil0});
  context.popOnSuccess();
  return term;
 }
}
