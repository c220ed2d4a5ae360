/*
 * Applies eight lifted strategies in a fixed order, each wrapped in try so that its failure is
 * ignored. The input term is restored after each one, so the method returns the term it received.
 * Any effect the lifted strategies have must therefore come through the context or other shared
 * state, not through their results.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy 
{ 
 public static editor_0_0 instance = new editor_0_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term)
 {
  context.push("editor_0_0");
  IStrategoTerm id_2 = null;
  IStrategoTerm c0 = null;
  IStrategoTerm id_3 = null;
  IStrategoTerm c = null;
  IStrategoTerm id_4 = null;
  IStrategoTerm c1 = null;
  IStrategoTerm id_5 = null;
  IStrategoTerm c2 = null;
  // id_2, c0, id_3, c, id_4, c1, id_5 and c2 all hold this same original term. Resetting term from
  // them before each try means every lifted strategy sees the unmodified input, not the previous
  // one's output.
  id_2 = term;
  term = try_1_0.instance.invoke(context, term, lifted1176.instance);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  term = id_2;
  c0 = id_2;
  term = try_1_0.instance.invoke(context, term, lifted1177.instance);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  term = c0;
  id_3 = c0;
  term = try_1_0.instance.invoke(context, term, lifted1178.instance);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  term = id_3;
  c = id_3;
  term = try_1_0.instance.invoke(context, term, lifted1179.instance);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  term = c;
  id_4 = c;
  term = try_1_0.instance.invoke(context, term, lifted1180.instance);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  term = id_4;
  c1 = id_4;
  term = try_1_0.instance.invoke(context, term, lifted1181.instance);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  term = c1;
  id_5 = c1;
  term = try_1_0.instance.invoke(context, term, lifted1182.instance);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  term = id_5;
  c2 = id_5;
  term = try_1_0.instance.invoke(context, term, lifted1183.instance);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  // The original input is returned, so a term T comes back as T even if lifted1183 produced
  // something else.
  term = c2;
  context.popOnSuccess();
  return term;
 }
}
