package app.proto;

import java.io.IOException;

/**
 * Message holding one optional Limits under field 2. A null field means absent, and nothing is
 * written for it.
 */
public final class Envelope5 extends d5.k_2<Envelope5, Envelope5.Builder> implements d5.q_2 {
   public static final Envelope5 DEFAULT_INSTANCE = new Envelope5();
   public static volatile d5.s_2<Envelope5> PARSER;
   public Limits limits;

   static {
      DEFAULT_INSTANCE.o();
   }

   @Override
   public final Object j(d5.k_2.i_2 method, Object arg0, Object arg1) {
      // The branch is picked by the ordinal of the requested operation. Ordinals above 7 throw.
      switch(method.ordinal()) {
      case 0:
         return DEFAULT_INSTANCE;
      case 1: {
         d5.k_2.j_2 visitor = (d5.k_2.j_2)arg0;
         Envelope5 other = (Envelope5)arg1;
         // Message fields are combined by the visitor, not by plain assignment.
         this.limits = (Limits)visitor.h(this.limits, other.limits);
         return this;
      }
      case 2: {
         d5.f_2 input = (d5.f_2)arg0;
         d5.i_2 registry = (d5.i_2)arg1;
         boolean done = false;
         while(!done) {
            try {
               int tag = input.k();
               if(tag == 0) {
                  done = true;
               } else if(tag == 18) {
                  // Merge into an already present message instead of replacing it.
                  Limits.LimitsBuilder builder = null;
                  if(this.limits != null) {
                     builder = (Limits.LimitsBuilder)this.limits.c();
                  }

                  this.limits = (Limits)input.e(Limits.DEFAULT_INSTANCE.l(), registry);
                  if(builder != null) {
                     builder.i(this.limits);
                     this.limits = (Limits)builder.g();
                  }
               } else if(!input.n(tag)) {
                  done = true;
               }
            } catch (d5.m_2 e) {
               throw new RuntimeException(e);
            } catch (IOException e) {
               // I/O failures are rewrapped as d5.m_2 so callers see one exception type inside the
               // RuntimeException.
               throw new RuntimeException(new d5.m_2(e.getMessage()));
            }
         }
         break;
      }
      case 3:
         return null;
      case 4:
         return new Envelope5();
      case 5:
         return new Builder();
      case 6:
         break;
      case 7:
         // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also sees
         // it fully built.
         if(PARSER == null) {
            synchronized(Envelope5.class) {
               if(PARSER == null) {
                  PARSER = new d5.k_2.c_2<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   /**
    * Never returns null. An absent field reads as Limits.DEFAULT_INSTANCE.
    */
   public Limits getLimits() {
      Limits result;
      if(this.limits == null) {
         result = Limits.DEFAULT_INSTANCE;
      } else {
         result = this.limits;
      }

      return result;
   }

   @Override
   public int a() {
      int cached = this.k;
      // A stored value of -1 means the size is not yet computed. Once set, it is reused without
      // rechecking the fields.
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;
         if(this.limits != null) {
            size = 0 + d5.g_2.i(2, this.getLimits());
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void e(d5.g_2 output) throws d5.g_2.c_2 {
      if(this.limits != null) {
         output.q(2, this.getLimits());
      }

   }

   public static final class Builder extends d5.k_2.b_2<Envelope5, Builder> implements d5.q_2 {
      public Builder() {
         super(Envelope5.DEFAULT_INSTANCE);
      }
   }
}
