/*
 * Holds a bid outcome, made up of a code, a price and a network, tied to a BiddingManager and one
 * BidResponse unit. sendLossNotice walks the given units, skipping that unit and any unit that
 * needs no notice, and sends each remaining unit a notice carrying this object. It also builds a
 * log line from their ids. If a send throws, the manager is told the unit expired and the notice
 * is finished anyway. onNoticeFinished asks the manager to load this object's own unit when status
 * is 0, and onBidFailed ends with that same call.
 */
package com.velvovik.internal.bidding;

import com.velvovik.internal.services.ServiceResponse;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.bidding.BidBase;
import com.velvovik.mediation.bidding.BidResponse;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class BidNoticeSender extends BidBase {
   public final BiddingManager handler;
   public final BidResponse unit;

   public BidNoticeSender(BiddingManager handler, BidResponse unit, int code, double price, String network) {
      super(code, price, network);
      this.handler = handler;
      this.unit = unit;
   }

   public final void sendLossNotice(BidResponse[] units) {
      Intrinsics.checkNotNullParameter(units, "units");
      StringBuilder sb = new StringBuilder("Send Loss notice, clearing price ");
      // The clearing price comes from the inherited price field, formatted by the shared price
      // formatter.
      String price = Services.formatForPrice.format(this.price);
      Intrinsics.checkNotNullExpressionValue(price, "Session.formatForPrice.format(this)");
      sb.append(price).append(':');
      int i = 0;

      for(int count = units.length; i < count; ++i) {
         BidResponse unit = units[i];
         // The null-safe equality lets this.unit be null; in that case every unit that needs a
         // notice is sent one.
         if (!Intrinsics.areEqual(unit, this.unit) && unit.isNoticeRequired()) {
            sb.append(' ');
            sb.append(unit.getId());
            this.sendNoticeTo(unit);
         }
      }

      handler.getLogTag();
   }

   public final void sendNoticeTo(BidResponse unit) {
      try {
         unit.sendNotice(this);
      } catch (Throwable throwable) {
         String message = "Send notice failed: " + throwable;
         // A unit whose notice fails is reported to the manager as expired, and the flow still
         // continues through onNoticeFinished.
         handler.onAdExpired(message, unit);
         this.onNoticeFinished();
      }

   }

   @Override
   public final void onNoticeFinished() {
      // Loading proceeds only when the inherited status is 0 and a unit was given.
      if ((this.status == 0) && unit != null) {
         handler.getLogTag();
         unit.getId();
         handler.loadWinner(unit);
      }
   }

   @Override
   public final void onBidFailed(ServiceResponse error) {
      try {
         if (error.getBody() == null) {
            (new JSONObject())
               .put("error", String.valueOf(error.message))
               .put("code", error.code);
         }
         // onNoticeFinished runs inside the try block, so any exception it throws is rethrown
         // unwrapped, like JSON errors.
         this.onNoticeFinished();
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure means the cast is never checked, so even a checked exception leaves
      // unwrapped; the return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
