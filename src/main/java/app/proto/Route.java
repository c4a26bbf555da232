package app.proto;

import java.io.IOException;

/**
 * Field 1 is a varint id, field 2 a nested Profile2, field 3 a byte value. Each is skipped when
 * zero, null or empty.
 */
public final class Route extends d5.k_2<Route, Route.RouteBuilder> implements d5.q_2 {
   public static final Route DEFAULT_INSTANCE = new Route();
   public static volatile d5.s_2<Route> PARSER;
   public d5.e_2 mode_ = d5.e_2.j;
   public Profile2 profile_;
   public int routeId_;

   static {
      DEFAULT_INSTANCE.o();
   }

   @Override
   public final Object j(d5.k_2.i_2 method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return DEFAULT_INSTANCE;
      case 1: {
         d5.k_2.j_2 visitor = (d5.k_2.j_2)arg0;
         Route other = (Route)arg1;
         this.routeId_ = visitor.f(this.routeId_ != 0, this.routeId_, other.routeId_ != 0, other.routeId_);
         this.profile_ = (Profile2)visitor.h(this.profile_, other.profile_);
         // The shared empty value d5.e_2.j is compared by identity to mark the bytes field as
         // unset.
         d5.e_2 empty = d5.e_2.j;
         this.mode_ = visitor.e(this.mode_ != empty, this.mode_, other.mode_ != empty, other.mode_);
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
               } else if(tag == 8) {
                  this.routeId_ = input.h();
               } else if(tag == 18) {
                  // Merge into an already present message instead of replacing it.
                  Profile2.ProfileBuilder builder = null;
                  if(this.profile_ != null) {
                     builder = (Profile2.ProfileBuilder)this.profile_.c();
                  }

                  this.profile_ = (Profile2)input.e(Profile2.DEFAULT_INSTANCE.l(), registry);
                  if(builder != null) {
                     builder.i(this.profile_);
                     this.profile_ = (Profile2)builder.g();
                  }
               } else if(tag == 26) {
                  this.mode_ = input.d();
               } else if(!input.n(tag)) {
                  done = true;
               }
            } catch (d5.m_2 e) {
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new d5.m_2(e.getMessage()));
            }
         }
         break;
      }
      case 3:
         return null;
      case 4:
         return new Route();
      case 5:
         return new RouteBuilder();
      case 6:
         break;
      case 7:
         if(PARSER == null) {
            synchronized(Route.class) {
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
    * Never returns null. An absent profile reads as Profile2.DEFAULT_INSTANCE.
    */
   public Profile2 getProfile() {
      Profile2 result;
      if(this.profile_ == null) {
         result = Profile2.DEFAULT_INSTANCE;
      } else {
         result = this.profile_;
      }

      return result;
   }

   @Override
   public int a() {
      int cached = this.k;
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;
         // Field 1 is sized with l and written with s, so both must change together to keep the
         // stored size right.
         if(this.routeId_ != 0) {
            size = 0 + d5.g_2.l(1, this.routeId_);
         }

         if(this.profile_ != null) {
            size += d5.g_2.i(2, this.getProfile());
         }

         // Here emptiness is tested with isEmpty(), while merging compares identity with d5.e_2.j.
         if(!this.mode_.isEmpty()) {
            size += d5.g_2.f(3, this.mode_);
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void e(d5.g_2 output) throws d5.g_2.c_2 {
      if(this.routeId_ != 0) {
         output.s(1, this.routeId_);
      }

      if(this.profile_ != null) {
         output.q(2, this.getProfile());
      }

      if(!this.mode_.isEmpty()) {
         output.o(3, this.mode_);
      }

   }

   public static final class RouteBuilder extends d5.k_2.b_2<Route, RouteBuilder> implements d5.q_2 {
      public RouteBuilder() {
         super(Route.DEFAULT_INSTANCE);
      }
   }
}
