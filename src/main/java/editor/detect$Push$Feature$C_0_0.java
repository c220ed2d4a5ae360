/*
 * Turns a matched removed/added record pair into a PushFeature transformation that names the
 * affected attribute. The input is (removed, added, model), where both records are 3-tuples with
 * equal first elements. It takes the type name of the added record's second element, lists the
 * attributes of the removed record's type and prints them via debug. It then picks the first
 * attribute that SingularDeclType accepts for that type name. The attribute's name goes into
 * Transformation(node, PushFeature(name), []), where node is the removed record's third element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class detect$Push$Feature$C_0_0 extends Strategy 
{ 
 public static detect$Push$Feature$C_0_0 instance = new detect$Push$Feature$C_0_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term)
 {
  ITermFactory factory = context.getFactory();
  context.push("detectPushFeatureC_0_0");
  IStrategoTerm l = null;
  IStrategoTerm lifted1032_0 = null;
  IStrategoTerm l_j = null;
  IStrategoTerm removedFromType = null;
  // Shared with SingularDeclType through its name field; it is bound once, from type$Name, before
  // getfirst runs.
  TermReference type = new TermReference();
  IStrategoTerm t = null;
  IStrategoTerm a = null;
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
  lifted1032_0 = l.getSubterm(0);
  removedFromType = l.getSubterm(1);
  IStrategoTerm node_2 = null;
  node_2 = l.getSubterm(2);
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
   IStrategoTerm lifted1031_0 = null;
   lifted1031_0 = l_j.getSubterm(0);
   if(!(lifted1031_0 == lifted1032_0 || lifted1032_0.match(lifted1031_0)))
   {
    context.popOnFailure();
    return null;
   }
  }
  IStrategoTerm t_node = null;
  t_node = l_j.getSubterm(1);
  
  // If type$Name, type$Atts, getfirst or att$Name fails, the whole detection fails.
  t = type$Name_0_0.instance.invoke(context, t_node);
  if(t == null)
  {
   context.popOnFailure();
   return null;
  }
  if(type.value == null)
  {
   type.value = t;
  }
  else if(type.value != t && !type.value.match(t))
  {
   context.popOnFailure();
   return null;
  }
  t = type$Atts_0_0.instance.invoke(context, removedFromType);
  if(t == null)
  {
   context.popOnFailure();
   return null;
  }
  t = debug_1_0.instance.invoke(context, t, Const471Strategy.instance);
  if(t == null)
  {
   context.popOnFailure();
   return null;
  }
  SingularDeclType singularDeclType = new SingularDeclType();
  singularDeclType.name = type;
  // getfirst returns SingularDeclType's result on the first attribute it succeeds on, so list
  // order decides which attribute is chosen when several qualify; an empty list fails.
  t = getfirst_1_0.instance.invoke(context, t, singularDeclType);
  if(t == null)
  {
   context.popOnFailure();
   return null;
  }
  a = t;
  t = att$Name_0_0.instance.invoke(context, a);
  if(t == null)
  {
   context.popOnFailure();
   return null;
  }
  t = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{node_2, factory.makeAppl(editor_2._consPushFeature_1, new IStrategoTerm[]{t}), editor_2.constNil0});
  context.popOnSuccess();
  return t;
 }
}
