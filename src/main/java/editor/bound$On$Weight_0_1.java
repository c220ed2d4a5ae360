package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
   public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

   public bound$On$Weight_0_1() { super(); } 

   // Succeeds with the input term when its weight is greater than the bound
   @Override
   public IStrategoTerm invoke(Context _cs_context, IStrategoTerm original, IStrategoTerm bound)
   {
      ITermFactory f = _cs_context.getFactory();
      _cs_context.push("boundOnWeight_0_1");
      IStrategoTerm t0 = original;
      IStrategoTerm u0 = null;
      u0 = original;
      original = weight_0_0.instance.invoke(_cs_context, original);
      if (original != null) {
         original = f.makeTuple(new IStrategoTerm[]{
            original,             bound          } );
         original = gt_0_0.instance.invoke(_cs_context, original);
         if (original != null) {
            original = u0;
            _cs_context.popOnSuccess();
            return original;
         }
      }
      // Second attempt with the same check on the original term
      original = t0;
      IStrategoTerm u1 = null;
      u1 = original;
      original = weight_0_0.instance.invoke(_cs_context, original);
      if (original == null) {
         _cs_context.popOnFailure();
         return null;
      }
      original = f.makeTuple(new IStrategoTerm[]{
         original,          bound       } );
      original = gt_0_0.instance.invoke(_cs_context, original);
      if (original == null) {
         _cs_context.popOnFailure();
         return null;
      }
      original = u1;
      _cs_context.popOnSuccess();
      return original;
   } }
